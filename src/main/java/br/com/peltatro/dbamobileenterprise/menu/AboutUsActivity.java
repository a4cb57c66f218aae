/*
 * Builds the about screen, where each tap hands an action off to another app through an intent.
 * Two icons open web pages with ACTION_VIEW, and two icons start a mailto message with a prefilled
 * subject and body. A text view gets its agreement phrase turned into a link. All wiring happens
 * once in onCreate, after setContentView, because every findViewById lookup depends on the
 * inflated layout.
 */
package br.com.peltatro.dbamobileenterprise.menu;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.regex.Pattern;

public class AboutUsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        // Social media
        ImageView ivFacebook = (ImageView) findViewById(R.id.icon_facebook);
        // The URL is only parsed when the icon is tapped, and the system picks whichever installed
        // app handles the web page.
        ivFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://www.facebook.com/sampleco";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        ImageView ivLinkedin = (ImageView) findViewById(R.id.icon_linkedin);
        ivLinkedin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://www.linkedin.com/company/sampleco";
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        // Bug Report
        ImageView ivBugReports = (ImageView) findViewById(R.id.icon_bug_report);
        ivBugReports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pairing ACTION_SENDTO with a mailto URI from Uri.fromParts limits matching apps
                // to those that handle that scheme, so the subject and text extras below arrive as
                // a draft message.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","support@sampleco.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "EXMobileDBA - Bug Report");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello, I have a bug report regarding the EXMobileDBA application:");
                // The chooser lets the user pick an email app each time. If startActivity throws
                // ActivityNotFoundException, a short toast is shown instead of a crash.
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(AboutUsActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Suggestions
        ImageView ivSuggestions = (ImageView) findViewById(R.id.icon_sugestions);
        ivSuggestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This follows the same flow as the bug report handler and differs only in the
                // subject and the opening sentence of the draft.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto","support@sampleco.example", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "EXMobileDBA - Suggestion");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hello, I have a suggestion for the EXMobileDBA application:");
                try {
                    startActivity(Intent.createChooser(emailIntent, "Send email..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(AboutUsActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Terms of Use
        TextView tvTerms = (TextView) findViewById(R.id.link_terms_of_use);
        Pattern pattern = Pattern.compile(getString(R.string.terms_service_agreement)); //regex para pegar a string no xml
        // Each match of the pattern in the text view becomes a link whose target is the given
        // prefix followed by the matched text. The string resource is compiled as a regular
        // expression, so any regex metacharacters in it change what matches.
        Linkify.addLinks(tvTerms, pattern, "http://suite.sampleco.example/terms.html?");
        // Dark gray replaces the theme's default link color for the linked phrase.
        tvTerms.setLinkTextColor(Color.DKGRAY);

    }

}
