package br.com.peltatro.dbamobileenterprise.performance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.performance.sql.cpuTimeSql.CpuTimeSqlActivity;
import br.com.peltatro.dbamobileenterprise.performance.sql.cpuWaitIoTimeSql.CpuWaitIoTimeSqlActivity;
import br.com.peltatro.dbamobileenterprise.performance.sql.elapsedTimeSql.ElapsedTimeSqlActivity;
import br.com.peltatro.dbamobileenterprise.performance.sql.highestLockWaitsSql.HighestLockWaitsSqlActivity;
import br.com.peltatro.dbamobileenterprise.performance.sql.orderedByExecutionsSql.OrderedByExecutionsSqlActivity;
import br.com.peltatro.dbamobileenterprise.performance.sql.physicalReadsSql.PhysicalReadsSqlActivity;
import br.com.peltatro.dbamobileenterprise.performance.sql.userIoWaitTimeSql.UserIoWaitTimeSqlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The seven top SQL reports; each tap opens the statement tapped, the second of two. */
@RunWith(RobolectricTestRunner.class)
public class TopSqlTest extends ReportScreens {

    @Test
    public void elapsedTime() throws Exception {
        Activity screen = open(ElapsedTimeSqlActivity.class,
                "[{'sqlId':'a1','elapsedTime':5,'childNumber':0,'sqlText':'select 1 from dual'},"
                        + "{'sqlId':'b2','elapsedTime':7,'childNumber':1,'sqlText':'select 2 from dual'}]");
        assertEquals("SQL Id: a1\nElapsed Time: 5\nSQL Id: b2\nElapsed Time: 7", rows(screen, R.id.elapsed_time_sql_lista));
        assertEquals("SQL Id: b2\nChild Number: 1\nElapsed Time: 7\nSQL Text: \nselect 2 from dual",
                detail(tap(screen, R.id.elapsed_time_sql_lista, 1)));
        assertRoutes("dba/elapsedTimeSql/sql");
    }

    @Test
    public void cpuTime() throws Exception {
        Activity screen = open(CpuTimeSqlActivity.class,
                "[{'cpuTime':1,'sqlText':'select 1'},{'cpuTime':3,'elapsedTime':4,'diskReads':5,'bufferGets':6,"
                        + "'rowsProcessed':7,'sqlText':'select * from a_long_table_name'}]");
        assertEquals("select 1...\nCPU Time: 1\nselect * from a_long...\nCPU Time: 3", rows(screen, R.id.cpu_time_sql_lista));
        assertEquals("CPU Time: 3\nDisk Reads: 5\nElapsed Time: 4\nBuffer Gets:6\nDisk Reads: 5\nRows Processed: 7"
                + "\nSQL Text: \nselect * from a_long_table_name", detail(tap(screen, R.id.cpu_time_sql_lista, 1)));
        assertRoutes("dba/cpuTimeSql/sql");
    }

    @Test
    public void userIoWaitTime() throws Exception {
        Activity screen = open(UserIoWaitTimeSqlActivity.class,
                "[{'sqlId':'a1','cpu':1,'wait':2,'io':3,'total':6}]");
        assertEquals("SQL ID|CPU|WAIT|IO|TOTAL\na1|1|2|3|6", rows(screen, R.id.user_io_wait_time_sql_lista));
        assertRoutes("dba/userIoWaitTimeSql/sql");
    }

    @Test
    public void cpuWaitIoTime() throws Exception {
        Activity screen = open(CpuWaitIoTimeSqlActivity.class,
                "[{'sessionId':1,'sessionSerial':2,'userId':3},{'sessionId':11,'sessionSerial':12,'userId':13,"
                        + "'program':'sqlplus','cpu':4,'waiting':5,'io':6,'total':15}]");
        assertEquals("Session ID|Session Serial|User ID|\n1|2|3\n11|12|13", rows(screen, R.id.cpu_wait_io_time_sql_lista));
        assertEquals("Session Id: 11\nSession Serial: 12\nUser Id: 13\nProgram:sqlplus\nCPU: 4\nWaiting: 5\nIO: 6\nTotal: 15",
                detail(tap(screen, R.id.cpu_wait_io_time_sql_lista, 2)));
        assertRoutes("dba/cpuWaitIoTimeSql/sql");
    }

    @Test
    public void physicalReads() throws Exception {
        Activity screen = open(PhysicalReadsSqlActivity.class,
                "[{'diskReads':9,'sqlText':'select a'},{'diskReads':8,'sqlText':'select b'}]");
        assertEquals("select a...\nDisk Reads: 9\nselect b...\nDisk Reads: 8", rows(screen, R.id.physical_reads_sql_lista));
        assertEquals("Disk Reads: 8\nSQL Text: \nselect b", detail(tap(screen, R.id.physical_reads_sql_lista, 1)));
        assertRoutes("dba/physicalReadsSql/sql");
    }

    @Test
    public void orderedByExecutions() throws Exception {
        Activity screen = open(OrderedByExecutionsSqlActivity.class,
                "[{'sqlId':'a1','childNumber':0,'executions':50,'sqlText':'select * from a_long_table_name'},"
                        + "{'sqlId':'b2','childNumber':1,'executions':40,'sqlText':'select 2'}]");
        assertEquals("Executions|SQL Text|\n50|select * from a_long...\n40|select 2...",
                rows(screen, R.id.ordered_by_executions_sql_lista));
        assertEquals("SQL Id: b2\nChild Number: 1\nExecutions: 40\nSQL Text: \nselect 2",
                detail(tap(screen, R.id.ordered_by_executions_sql_lista, 2)));
        assertRoutes("dba/orderedByExecutionsSql/sql");
    }

    @Test
    public void highestLockWaits() throws Exception {
        Activity screen = open(HighestLockWaitsSqlActivity.class,
                "[{'ranking':1,'appTimeMs':90,'sqlText':'update a'},"
                        + "{'ranking':2,'appTimeMs':80,'appTimePct':20,'pctOfAppTime':30,'sqlText':'update b'}]");
        assertEquals("update a...\nApp Time MS: 90\nupdate b...\nApp Time MS: 80", rows(screen, R.id.highest_lock_waits_sql_lista));
        assertEquals("App Time Ms: 80\nApp Time %: 20\n% of App Time: 30\nRanking: 2\nSQL Text: \nupdate b",
                detail(tap(screen, R.id.highest_lock_waits_sql_lista, 1)));
        assertRoutes("dba/highestLockWaitsSql/sql");
    }
}
