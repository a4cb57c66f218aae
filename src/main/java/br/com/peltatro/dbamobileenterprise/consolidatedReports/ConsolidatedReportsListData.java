/*
 * Builds the fixed catalogue of consolidated reports as a map from a localized group header to
 * that group's localized report names. All labels come from string resources through the given
 * activity, so the text follows the device locale. There are five groups holding 9, 15, 12, 4 and
 * 6 reports. Each call returns a newly built map.
 */
package br.com.peltatro.dbamobileenterprise.consolidatedReports;

import android.app.Activity;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConsolidatedReportsListData {

    /**
     * The activity is used only to resolve string resources, and every call builds new lists and a
     * new map.
     */
    public static HashMap<String, List<String>> getData(Activity activity) {
        HashMap<String, List<String>> expandableListDetail = new HashMap<String, List<String>>();

        // Within each group, the order of the add calls is the order of the children, because the
        // lists are ArrayLists handed to the map unchanged.
        List<String> adminTools = new ArrayList<>();
        adminTools.add(activity.getString(R.string.consolidated_tablespaces));
        adminTools.add(activity.getString(R.string.alert_log_last_errors));
        adminTools.add(activity.getString(R.string.show_backup_status));
        adminTools.add(activity.getString(R.string.last_backup_errors));
        adminTools.add(activity.getString(R.string.view_all_running_jobs));
        adminTools.add(activity.getString(R.string.sessions_active));
        adminTools.add(activity.getString(R.string.consolidated_locks));
        adminTools.add(activity.getString(R.string.list_invalid_objects));
        adminTools.add(activity.getString(R.string.list_invalid_objects_grouped));

        // This is the largest group, with 15 entries.
        List<String> dbReports = new ArrayList<>();
        dbReports.add(activity.getString(R.string.path_io_buffered_io));
        dbReports.add(activity.getString(R.string.db_cache));
        dbReports.add(activity.getString(R.string.show_sga));
        dbReports.add(activity.getString(R.string.pga_target_advice_report));
        dbReports.add(activity.getString(R.string.memory_target_advice));
        dbReports.add(activity.getString(R.string.shared_pool_advice));
        dbReports.add(activity.getString(R.string.consolidated_space_used_asm));
        dbReports.add(activity.getString(R.string.connection_balance_header));
        dbReports.add(activity.getString(R.string.hot_objects_header));
        dbReports.add(activity.getString(R.string.throughput_header));
        dbReports.add(activity.getString(R.string.consolidated_complete_report));
        dbReports.add(activity.getString(R.string.view_redo_log_switches));
        dbReports.add(activity.getString(R.string.archived_log_generation));
        dbReports.add(activity.getString(R.string.database_errors_header));
        dbReports.add(activity.getString(R.string.control_files_header));

        // Performance reports: 12 entries covering waits, I/O, ASM storage and segment statistics.
        List<String> performance = new ArrayList<>();
        performance.add(activity.getString(R.string.session_waits_header));
        performance.add(activity.getString(R.string.gpi));
        performance.add(activity.getString(R.string.io_wait_latency));
        performance.add(activity.getString(R.string.current_session_wait));
        performance.add(activity.getString(R.string.top_statement));
        performance.add(activity.getString(R.string.tablespace_io_stat));
        performance.add(activity.getString(R.string.file_io_stat));
        performance.add(activity.getString(R.string.storage_usage_asm_disk));
        performance.add(activity.getString(R.string.storage_usage_diskgroup));
        performance.add(activity.getString(R.string.segment_physical));
        performance.add(activity.getString(R.string.segment_table_scans));
        performance.add(activity.getString(R.string.segment_db_blocks));

        // Dataguard checks: 4 entries.
        List<String> dataguard = new ArrayList<>();
        dataguard.add(activity.getString(R.string.basic_information_of_databases));
        dataguard.add(activity.getString(R.string.checking_gap));
        dataguard.add(activity.getString(R.string.checking_mrp_rfs_process));
        dataguard.add(activity.getString(R.string.recovery_process));

        // Analytic reports: 6 entries.
        List<String> analyticReport = new ArrayList<>();
        analyticReport.add(activity.getString(R.string.consolidated_availability));
        analyticReport.add(activity.getString(R.string.network_time_series));
        analyticReport.add(activity.getString(R.string.cpu_usage_per_db_host));
        analyticReport.add(activity.getString(R.string.os_load_per_cpu));
        analyticReport.add(activity.getString(R.string.memory_usage_per_db_instance));
        analyticReport.add(activity.getString(R.string.db_total_space));

        // Keys are the resolved header texts, so if two headers resolve to the same string the
        // later put replaces the earlier group. The caller's group order does not follow the order
        // of these calls.
        expandableListDetail.put(activity.getString(R.string.administrative_tools_header), adminTools);
        expandableListDetail.put(activity.getString(R.string.database_reports_header), dbReports);
        expandableListDetail.put(activity.getString(R.string.performance_header), performance);
        expandableListDetail.put(activity.getString(R.string.dataguard_header), dataguard);
        expandableListDetail.put(activity.getString(R.string.analytic_reports_header), analyticReport);

        return expandableListDetail;
    }
}
