/*
 * Holds the connection and job that ScheduledJobsLogsTask passes as the request argument to the
 * scheduled job logs web service call, with a getter and setter for each.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ScheduledJobsLogs;

import br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ViewAllScheduledJobs;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class ScheduledJobsLogsDO {
    private Conexao conexao;
    private ViewAllScheduledJobs job;

    public ScheduledJobsLogsDO() {
    }

    /**
     * This is the constructor the task uses; the empty one leaves both fields null.
     */
    public ScheduledJobsLogsDO(Conexao conexao, ViewAllScheduledJobs job) {
        this.conexao = conexao;
        this.job = job;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public ViewAllScheduledJobs getJob() {
        return job;
    }

    public void setJob(ViewAllScheduledJobs job) {
        this.job = job;
    }
}
