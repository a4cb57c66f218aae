/*
 * Declares, for Retrofit, the HTTP API the app calls to fetch database monitoring reports and to
 * run administrative actions on a remote server. Retrofit generates the implementation from the
 * annotations: each method becomes one POST whose @Body argument is converted into the request
 * body, and whose reply is converted into the Call's type parameter. Most methods send a Conexao
 * and get back a list of report rows; others send a dedicated request object describing one action
 * or filter, and get a SupportString, a Boolean or a single object. Nothing is sent until the
 * caller executes or enqueues the returned Call, and a Call runs once, so a repeat needs clone().
 */
package br.com.peltatro.dbamobileenterprise.util;

import br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.lastErrors.LastError;
import br.com.peltatro.dbamobileenterprise.administrativeTools.backup.lastBackupErrors.LastBackupError;
import br.com.peltatro.dbamobileenterprise.administrativeTools.backup.showBackupStatus.BackupStatus;
import br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.list.InvalidObject;
import br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.listGrouped.InvalidObjectGrouped;
import br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.utlrp.UtlrpDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ScheduledJobsLogs.ScheduledJobsLogs;
import br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ScheduledJobsLogs.ScheduledJobsLogsDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ViewAllScheduledJobs;
import br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewlAllRunningJobs.ViewAllRunningJobs;
import br.com.peltatro.dbamobileenterprise.administrativeTools.query.QueryDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.query.QueryResponse;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession.ActiveSession;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession.KillActiveSessionDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.killSession.KillSessionDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.lockedSession.LockedSession;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.longOperations.LongOperation;
import br.com.peltatro.dbamobileenterprise.administrativeTools.storage.StorageOnlyAsm;
import br.com.peltatro.dbamobileenterprise.administrativeTools.table.AnalyzeTableDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.table.AnalyzeTableString;
import br.com.peltatro.dbamobileenterprise.administrativeTools.table.Table;
import br.com.peltatro.dbamobileenterprise.administrativeTools.table.TableDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.ChangeTablespaceStatus;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.TableSpace;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceContainers.TableSpaceContainerDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles.ResizeDataFileDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles.TableSpaceDataFile;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles.TableSpaceDataFileDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceSegments.TableSpaceDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceSegments.TableSpaceSegment;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceSegments.TableSpaceSegmentDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherObject;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherObjectDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherSchema;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.profiles.Profile;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.roles.Role;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.sysprivs.Sysprivs;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.users.ResetUserPasswordDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.users.SearchUserDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.users.UnlockAccountDO;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.users.User;
import br.com.peltatro.dbamobileenterprise.analyticReports.availability.Availability;
import br.com.peltatro.dbamobileenterprise.analyticReports.availability.AvailabilityDado;
import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.CapacityReport;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.appByCpuUsage.ApplicationByCpuUsage;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseMemory.DatabaseMemory;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseSysStat.DbSysStat;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseWaitclass.DatabaseWaitClass;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbHighWatermark.DbHighWatermark;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbInstanceInformation.DbInstanceInformation;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbTotalSpace.DbTotalSpace;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.objectsByWait.ObjectsByWait;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.osStat.OsStat;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.databaseReports.connectionBalance.ConnectionBalance;
import br.com.peltatro.dbamobileenterprise.databaseReports.controlFiles.ControlFile;
import br.com.peltatro.dbamobileenterprise.databaseReports.controlFiles.ControlFileName;
import br.com.peltatro.dbamobileenterprise.databaseReports.dbErrors.DatabaseError;
import br.com.peltatro.dbamobileenterprise.databaseReports.hotObjects.HotObject;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.asyncIo.AsyncIo;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.bufferPoolIo.BufferPoolIoStatistics;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.dbCache.DbCacheAdvise;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.hitRates.HitRates;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.memoryDynamicComponents.MemoryDynamic;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.memoryTargetAdvice.MemoryTargetAdvice;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pathIoBufferedIo.PathIoBufferedIo;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaHistogram.PgaHistogram;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaReport.PgaReport;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaUgaParameters.PgaUgaParameters;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sgaResizeOps.SgaResizeOps;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sharedPoolAdvice.SharedPoolAdvice;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.showSGA.ShowSga;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sizeLogBuffer.SizeFlashbackLogBuffer;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sqlWorkarea.SqlWorkArea;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.topPga.TopPga;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.waitsByBufferType.WaitsByBufferType;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.waitsBySegment.WaitsBySegment;
import br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.archivedLogGeneration.ArchivedLogGeneration;
import br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.listRedoLogFiles.ListRedoLogFiles;
import br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.viewRedoLogSwitch.ViewRedoLogSwitch;
import br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.viewRedoLogVolume.ViewRedoLogVolume;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.TopSpaceUsage;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.completeReport.CompleteReport;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.index.TopIndexes;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.segments.NumberSegment;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.segments.NumberSegmentDO;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.tables.TopTables;
import br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.attribute.DbAttribute;
import br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.compatibility.DbCompatibility;
import br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.failGroup.DbFailGroup;
import br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.spaceUsedAsmDiskGroups.SpaceUsedAsmDiskGroups;
import br.com.peltatro.dbamobileenterprise.databaseReports.thresholds.Thresholds;
import br.com.peltatro.dbamobileenterprise.databaseReports.throughput.Throughput;
import br.com.peltatro.dbamobileenterprise.dataguard.basicInformation.BasicInformation;
import br.com.peltatro.dbamobileenterprise.dataguard.checkingGap.CheckingGap;
import br.com.peltatro.dbamobileenterprise.dataguard.checkingMrpRfs.CheckingMrpRfs;
import br.com.peltatro.dbamobileenterprise.dataguard.conexaoStandBy.StandByConnectionDO;
import br.com.peltatro.dbamobileenterprise.dataguard.recoveryProcess.RecoveryProcess;
import br.com.peltatro.dbamobileenterprise.dataguard.statisticsDataguard.StatisticsDataguard;
import br.com.peltatro.dbamobileenterprise.menu.dashboard.Dashboard;
import br.com.peltatro.dbamobileenterprise.performance.concurrency.ConcBufferBusyWait;
import br.com.peltatro.dbamobileenterprise.performance.concurrency.concITLWaitsEvent.ConcITLWaitsEvent;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.bps.Bps;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.currentSessionWait.CurrentSessionWait;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.fileIoStat.FileIoStat;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.individualWaitEvent.IndividualWaitEvent;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioSize.IoSize;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioStatByFileTypeSummary.IoStatByFileTypeSummary;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioWaitLatency.IoWaitLatency;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.responseTimeMetric.ResponseTimeMetric;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.tablespaceIoStat.TablespaceIoStat;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.topStatement.TopStatement;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.typesUserActivities.TypesUserActivities;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.userIoWait.UserIoWait;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.waitClass.WaitClass;
import br.com.peltatro.dbamobileenterprise.performance.overview.gpi.Gpi;
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByDbBlockChange.SegmentDbBlockChange;
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByPhysicalReads.SegmentPhysicalRead;
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByTableScans.SegmentTableScan;
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByUnoptimizedReads.SegmentUnoptimizedRead;
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsHighestLockWaits.SegmentHighestLockWait;
import br.com.peltatro.dbamobileenterprise.performance.sessionWaits.SessionWait;
import br.com.peltatro.dbamobileenterprise.performance.sql.cpuTimeSql.CpuTimeSql;
import br.com.peltatro.dbamobileenterprise.performance.sql.cpuWaitIoTimeSql.CpuWaitIoTimeSql;
import br.com.peltatro.dbamobileenterprise.performance.sql.elapsedTimeSql.ElapsedTimeSql;
import br.com.peltatro.dbamobileenterprise.performance.sql.highestLockWaitsSql.HighestLockWaitsSql;
import br.com.peltatro.dbamobileenterprise.performance.sql.orderedByExecutionsSql.OrderedByExecutionsSql;
import br.com.peltatro.dbamobileenterprise.performance.sql.physicalReadsSql.PhysicalReadsSql;
import br.com.peltatro.dbamobileenterprise.performance.sql.userIoWaitTimeSql.UserIoWaitTimeSql;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmDisk.AsmDisk;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmFile.AsmFile;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmOperation.AsmOperation;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmTemplate.AsmTemplate;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.diskGroup.DiskGroup;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations, so each method's path,
 * body type and return type must match what the server accepts and returns; a mismatch shows up
 * only when the Call runs, as an HTTP error response or a conversion failure.
 */
public interface WebServiceDBA {

    /**
     * Prefix for the report and action endpoints. Interface fields are implicitly public static
     * final, so DBA_PREFIX + "..." is a compile-time constant, which Java requires of annotation
     * values. Example: DBA_PREFIX + "ioMonitoring/bps" is "dba/ioMonitoring/bps"; with no leading
     * slash Retrofit resolves it under the base URL's path, so a base URL ending in "api/" gives
     * "api/dba/ioMonitoring/bps".
     */
    String DBA_PREFIX = "dba/";

    @Headers("Content-Type: application/json")
    @POST("menu/dashboard")
    public Call<Dashboard> getDashboards
            (@Body Conexao conexao);

    /**
     * Also unprefixed. Sends the same Conexao that the prefixed report calls send and gets a
     * single Boolean back, so the connection details travel in every request body rather than
     * being held by the server between calls.
     */
    @Headers("Content-Type: application/json")
    @POST("testaconexao")
    public Call<Boolean> testaConexao
            (@Body Conexao conexao);

    /**
     * Unprefixed, under "conexao/"; the Boolean reply is decoded from the response body by the
     * converter.
     */
    @Headers("Content-Type: application/json")
    @POST("conexao/isVersao12")
    public Call<Boolean> isVersao12
            (@Body Conexao conexao);

    /**
     * Same shape as isVersao12: same body and a Boolean reply, and only the path differs, so the
     * server tells the two checks apart by path alone.
     */
    @Headers("Content-Type: application/json")
    @POST("conexao/isCDB")
    public Call<Boolean> isCDB
            (@Body Conexao conexao);

    /**
     * Retrofit sends the path exactly as written, so the lowercase "memoryAdvisor" here reaches
     * the server unchanged while the neighbouring memory-advisor paths use "MemoryAdvisor".
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "memoryAdvisor/AsyncIo")
    public Call<List<AsyncIo>> getAsyncIo
            (@Body Conexao conexao);

    /**
     * First of the "MemoryAdvisor/" endpoints; each of them sends only the Conexao and receives a
     * list of rows of its own type.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/hitRates")
    public Call<List<HitRates>> getHitRates
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/BufferPoolIo")
    public Call<List<BufferPoolIoStatistics>> getBufferPoolIo
            (@Body Conexao conexao);

    /**
     * Dataguard endpoints sit under "dataguard/" and, like the reports, send the Conexao of the
     * database being asked about.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "dataguard/basicInformation")
    public Call<List<BasicInformation>> getBasicInformation
            (@Body Conexao conexao);

    /**
     * Backup status rows for the connected database; reply is a list even when the server has one
     * row or none.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "backup/showBackupStatus")
    public Call<List<BackupStatus>> getBackupStatus
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "databaseReports/connectionBalance")
    public Call<List<ConnectionBalance>> getConnectionBalances
            (@Body Conexao conexao);

    /**
     * Error rows come back as a list of DatabaseError, decoded field by field from the reply, so
     * renaming a field on either side drops that value from the decoded rows.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "databaseReports/dbErrors")
    public Call<List<DatabaseError>> getDatabaseErrors
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/dbCacheAdvice")
    public Call<List<DbCacheAdvise>> getDbCacheAdvise
            (@Body Conexao conexao);

    /**
     * Uses the same KillActiveSessionDO body as getKillActiveSession; only the path ("trace"
     * versus "kill") decides which action the server performs, so passing the wrong method runs
     * the other action on the same session.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "activeSession/trace")
    public Call<SupportString> traceSession
            (@Body KillActiveSessionDO killActiveSessionDO);

    /**
     * Takes KillSessionDO, a different request type from the active-session kill, and returns one
     * SupportString carrying the server's reply text instead of a list.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "killSessions/sessions")
    public Call<SupportString> getKillSession
            (@Body KillSessionDO killSessionDO);

    /**
     * Alert-log errors; path carries the "administrativeTools/alertLog" segments after the prefix.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "administrativeTools/alertLog/lastErrors")
    public Call<List<LastError>> getLastError
            (@Body Conexao conexao);

    /**
     * Redo-log endpoints share the "redoLogFiles/" segment; each returns its own row type.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "redoLogFiles/listRedoLogFiles")
    public Call<List<ListRedoLogFiles>> getListRedoLogFiles
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "redoLogFiles/viewRedoLogVolume")
    public Call<List<ViewRedoLogVolume>> getViewRedoLogVolume
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "redoLogFiles/viewRedoLogSwitches")
    public Call<List<ViewRedoLogSwitch>> getViewRedoLogSwitch
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "redoLogFiles/archivedLogGenerations")
    public Call<List<ArchivedLogGeneration>> getArchivedLogGeneration
            (@Body Conexao conexao);

    /**
     * Memory-advisor report; same request shape as the rest of the group, only path and row type
     * differ.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/SharedPoolAdvice")
    public Call<List<SharedPoolAdvice>> getSharedPoolAdvice
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/SgaResizeOps")
    public Call<List<SgaResizeOps>> getSgaResizeOps
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/PgaUgaParameters")
    public Call<List<PgaUgaParameters>> getPgaUgaParameters
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/pgaHistogram")
    public Call<List<PgaHistogram>> getPgaHistogram
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/PgaReport")
    public Call<List<PgaReport>> getPgaReport
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/TopPga")
    public Call<List<TopPga>> getTopPga
            (@Body Conexao conexao);

    /**
     * Path segment is spelled "SizeFlashbackLogBuffer" and the row type matches it, though the row
     * class lives in a package named sizeLogBuffer.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/SizeFlashbackLogBuffer")
    public Call<List<SizeFlashbackLogBuffer>> getSizeFlashbackLogBuffer
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/SqlWorkArea")
    public Call<List<SqlWorkArea>> getSqlWorkArea
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/PathIoBufferedIo")
    public Call<List<PathIoBufferedIo>> getPathIoBufferedIo
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/WaitsBySegment")
    public Call<List<WaitsBySegment>> getWaitsBySegment
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/WaitsByBufferType")
    public Call<List<WaitsByBufferType>> getWaitsByBufferType
            (@Body Conexao conexao);

    /**
     * Backup errors are under "administrativeTools/backup/", unlike getBackupStatus, which uses
     * "backup/showBackupStatus".
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "administrativeTools/backup/lastBackupErrors")
    public Call<List<LastBackupError>> getLastBackupError
            (@Body Conexao conexao);

    /**
     * Action endpoint: the body is a ChangeTablespaceStatus object rather than a Conexao, so it
     * must itself carry whatever the server needs to reach the database and pick the tablespace;
     * the reply is a single SupportString.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "administrativeTools/changeTablespaceStatus")
    public Call<SupportString> changeTablespace
            (@Body ChangeTablespaceStatus changeTablespaceStatus);

    /**
     * Tablespace detail endpoints each take their own request object naming the tablespace; this
     * one returns the datafile rows.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "tablespaceDataFiles/tablespace")
    public Call<List<TableSpaceDataFile>> getTableSpaceDataFile
            (@Body TableSpaceDataFileDO tableSpaceDataFileDO);

    /**
     * Resize is an action: ResizeDataFileDO goes out and one SupportString comes back with the
     * server's reply.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "resizeDataFiles/tablespace")
    public Call<SupportString> getResizeDataFile
            (@Body ResizeDataFileDO resizeDataFileDO);

    /**
     * Segment rows for one tablespace, selected by the fields of TableSpaceSegmentDO.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "tablespaceSegments/tablespace")
    public Call<List<TableSpaceSegment>> getTableSpaceSegments
            (@Body TableSpaceSegmentDO tableSpaceSegmentDO);

    /**
     * Unlike its neighbours, the reply is a list of SupportString, one plain text entry per item,
     * not a dedicated row type.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "tablespaceContainers/tablespace")
    public Call<List<SupportString>> getTableSpaceContainer
            (@Body TableSpaceContainerDO tableSpaceContainerDO);

    /**
     * Control-file records and names are two separate requests with separate row types; a screen
     * that needs both has to issue both Calls.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "controlFiles/records")
    public Call<List<ControlFile>> getControlFilesRecords
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "controlFiles/names")
    public Call<List<ControlFileName>> getControlFilesNames
            (@Body Conexao conexao);

    /**
     * Alert-log text comes back as a list of SupportString lines; this and getLastRows differ only
     * in path and share body and reply types.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "last500Rows/alertLog")
    public Call<List<SupportString>> getLast500Rows
            (@Body Conexao conexao);

    /**
     * Path "lastRows/alertLog" is distinct from "last500Rows/alertLog"; the server alone decides
     * how many lines each returns.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "lastRows/alertLog")
    public Call<List<SupportString>> getLastRows
            (@Body Conexao conexao);

    /**
     * Active sessions; the same ActiveSession row type is reused by getTracedSessions, so a field
     * change here affects both screens.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "sessions/activeSession")
    public Call<List<ActiveSession>> getActiveSession
            (@Body Conexao conexao);

    /**
     * Shares KillActiveSessionDO with traceSession; the "activeSession/kill" path selects the kill
     * action.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "activeSession/kill")
    public Call<SupportString> getKillActiveSession
            (@Body KillActiveSessionDO killActiveSessionDO);

    /**
     * Dataguard recovery process rows for the database in the Conexao.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "dataguard/recoveryProcess")
    public Call<List<RecoveryProcess>> getRecoveryProcess
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "dataguard/statisticsDataguard")
    public Call<List<StatisticsDataguard>> getStatisticsDataguard
            (@Body Conexao conexao);

    /**
     * Throughput and thresholds are plain report endpoints under "databaseReports/", each
     * returning a list.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "databaseReports/throughput")
    public Call<List<Throughput>> getThroughputs
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "databaseReports/thresholds")
    public Call<List<Thresholds>> getThresholds
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/memoryTargetAdvice")
    public Call<List<MemoryTargetAdvice>> getMemoryTargetAdvice
            (@Body Conexao conexao);

    /**
     * Path ends in the singular "memoryDynamicComponent" and the row type is MemoryDynamic.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/memoryDynamicComponent")
    public Call<List<MemoryDynamic>> getMemoryDynamicComponent
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "MemoryAdvisor/ShowSGA")
    public Call<List<ShowSga>> getShowSga
            (@Body Conexao conexao);

    /**
     * ASM storage attributes, fail groups and compatibility are three separate endpoints under
     * "storageUsage/", each with its own row type.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "storageUsage/failGroup")
    public Call<List<DbFailGroup>> getDbFailGroup
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "storageUsage/attribute")
    public Call<List<DbAttribute>> getDbAttribute
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "storageUsage/compatibility")
    public Call<List<DbCompatibility>> getDbCompatibility
            (@Body Conexao conexao);

    /**
     * The storage-usage endpoints from here on put the object first and "storageUsage" second in
     * the path, the reverse of the three above.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "diskGroup/storageUsage")
    public Call<List<DiskGroup>> getDiskGroup
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "asmFile/storageUsage")
    public Call<List<AsmFile>> getAsmFile
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "asmDisk/storageUsage")
    public Call<List<AsmDisk>> getAsmDisk
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "asmOperation/storageUsage")
    public Call<List<AsmOperation>> getAsmOperation
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "asmTemplate/storageUsage")
    public Call<List<AsmTemplate>> getAsmTemplate
            (@Body Conexao conexao);

    /**
     * Returns ConcBufferBusyWait rows; getConcGlobalCacheBBW below decodes its reply into the same
     * type, so both server replies must fit one shape.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "concurrency/concBufferBusyWaits")
    public Call<List<ConcBufferBusyWait>> getConcBufferBusyWait
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "concurrency/concITLWaitsEvent")
    public Call<List<ConcITLWaitsEvent>> getConcITLWaitsEvent
            (@Body Conexao conexao);

    /**
     * Different path, same ConcBufferBusyWait element type as getConcBufferBusyWait.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "concurrency/concGlobalCacheBBW")
    public Call<List<ConcBufferBusyWait>> getConcGlobalCacheBBW
            (@Body Conexao conexao);

    /**
     * Gap check for the standby configuration; rows come back as CheckingGap.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "dataguard/checkingGap")
    public Call<List<CheckingGap>> getCheckingGap
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "dataguard/checkingMrpRfs")
    public Call<List<CheckingMrpRfs>> getCheckingMrpRfs
            (@Body Conexao conexao);

    /**
     * Status messages come back as plain SupportString entries, not a dedicated row type.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "dataguard/checkingMessageStatus")
    public Call<List<SupportString>> getMessageStatus
            (@Body Conexao conexao);

    /**
     * Starts redo apply; the only input is the Conexao, so the database it acts on is the one
     * those details point to. The reply is one SupportString.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "dataguard/startMrpProcess/redoApply")
    public Call<SupportString> startMrpProcessRedoApply
            (@Body Conexao conexao);

    /**
     * Same body and reply as the redo-apply start; the path alone selects real-time apply instead.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "dataguard/startMrpProcess/realTimeApply")
    public Call<SupportString> startMrpProcessRealTimeApply
            (@Body Conexao conexao);

    /**
     * Stops the process started by either start call; the body is again just the Conexao.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "dataguard/stopMrpProcess")
    public Call<SupportString> stopMrpProcess
            (@Body Conexao conexao);

    /**
     * Returns a Boolean for the process state, so callers can check it before choosing between the
     * start and stop calls above.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "dataguard/mrpProcessStatus")
    public Call<Boolean> mrpProcessStatus
            (@Body Conexao conexao);

    /**
     * Top-SQL endpoints each use "<name>/sql" after the prefix and return their own row type.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "cpuTimeSql/sql")
    public Call<List<CpuTimeSql>> getCpuTimeSql
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "cpuWaitIoTimeSql/sql")
    public Call<List<CpuWaitIoTimeSql>> getCpuWaitIoTimeSql
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "elapsedTimeSql/sql")
    public Call<List<ElapsedTimeSql>> getElapsedTimeSql
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "highestLockWaitsSql/sql")
    public Call<List<HighestLockWaitsSql>> getHighestLockWaitsSql
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "orderedByExecutionsSql/sql")
    public Call<List<OrderedByExecutionsSql>> getOrderedByExecutionsSql
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "physicalReadsSql/sql")
    public Call<List<PhysicalReadsSql>> getPhysicalReadsSql
            (@Body Conexao conexao);

    /**
     * Segment endpoints follow the "<name>/segments" pattern.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "segmentDbBlockChanges/segments")
    public Call<List<SegmentDbBlockChange>> getSegmentDbBlockChange
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "segmentHighestLockWaits/segments")
    public Call<List<SegmentHighestLockWait>> getSegmentHighestLockWait
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "segmentPhysicalReads/segments")
    public Call<List<SegmentPhysicalRead>> getSegmentPhysicalRead
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "segmentTableScans/segments")
    public Call<List<SegmentTableScan>> getSegmentTableScan
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "segmentUnoptimizedReads/segments")
    public Call<List<SegmentUnoptimizedRead>> getSegmentUnoptimizedRead
            (@Body Conexao conexao);

    /**
     * Retrofit sends "spaceUsedasmDiskGroups" exactly as written, lowercase "asm" included.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "storageUsage/spaceUsedasmDiskGroups")
    public Call<List<SpaceUsedAsmDiskGroups>> getSpaceUsedAsmDiskGroups
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "userIoWaitTimeSql/sql")
    public Call<List<UserIoWaitTimeSql>> getUserIoWaitTimeSql
            (@Body Conexao conexao);

    /**
     * Hot objects report; list of HotObject rows.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "databaseReports/hotObjects")
    public Call<List<HotObject>> getHotObjects
            (@Body Conexao conexao);

    /**
     * The reply is a single Bps object, not a list, unlike the other "ioMonitoring/" endpoints.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "ioMonitoring/bps")
    public Call<Bps> getBps
            (@Body Conexao conexao);

    /**
     * The I/O monitoring endpoints share the "ioMonitoring/" segment and send only the Conexao.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "ioMonitoring/ioStatByFileTypeSummary")
    public Call<List<IoStatByFileTypeSummary>> getIoStatByFileTypeSummary
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "ioMonitoring/fileIoStat")
    public Call<List<FileIoStat>> getFileIoStat
            (@Body Conexao conexao);

    /**
     * Path says "typeUserActivities" while the row type is TypesUserActivities; the path must stay
     * as the server expects it.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "ioMonitoring/typeUserActivities")
    public Call<List<TypesUserActivities>> getTypesUserActivities
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "ioMonitoring/tablespaceIoStat")
    public Call<List<TablespaceIoStat>> getTablespaceIoStat
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "ioMonitoring/responseTimeMetric")
    public Call<List<ResponseTimeMetric>> getResponseTimeMetric
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "ioMonitoring/currentSessionWait")
    public Call<List<CurrentSessionWait>> getCurrentSessionWait
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "ioMonitoring/ioSize")
    public Call<List<IoSize>> getIoSize
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "ioMonitoring/userIoWait")
    public Call<List<UserIoWait>> getUserIoWait
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "ioMonitoring/individualWaitEvent")
    public Call<List<IndividualWaitEvent>> getIndividualWaitEvent
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "ioMonitoring/ioWaitLatency")
    public Call<List<IoWaitLatency>> getIoWaitLatency
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "ioMonitoring/topStatement")
    public Call<List<TopStatement>> getTopStatement
            (@Body Conexao conexao);

    /**
     * Chart and list variants of wait classes share the WaitClass row type and differ only by path
     * ("waitClassChart" versus "waitClass").
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "ioMonitoring/waitClassChart")
    public Call<List<WaitClass>> getWaitClassChart
            (@Body Conexao conexao);

    /**
     * List variant of the same WaitClass data.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "ioMonitoring/waitClass")
    public Call<List<WaitClass>> getWaitClass
            (@Body Conexao conexao);

    /**
     * Storage rows for the administrative tools screen, typed StorageOnlyAsm.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "administrativeTools/storage")
    public Call<List<StorageOnlyAsm>> getStorageOnlyAsm
            (@Body Conexao conexao);

    /**
     * Validates a standby connection; takes StandByConnectionDO instead of Conexao and returns a
     * single Boolean.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "dataguard/validaConexao")
    public Call<Boolean> validaDataguard
            (@Body StandByConnectionDO standByConnectionDO);

    /**
     * Scheduled and running jobs are separate endpoints, both under "<name>/jobs".
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "viewAllScheduledJobs/jobs")
    public Call<List<ViewAllScheduledJobs>> getViewAllScheduledJobs
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "viewAllRunningJobs/jobs")
    public Call<List<ViewAllRunningJobs>> getViewAllRunningJobs
            (@Body Conexao conexao);

    /**
     * Job logs need a ScheduledJobsLogsDO naming which job to read; the path nests under
     * "viewAllScheduledJobs".
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "scheduledJobsLogs/viewAllScheduledJobs")
    public Call<List<ScheduledJobsLogs>> getScheduledJobsLogs
            (@Body ScheduledJobsLogsDO scheduledJobsLogsDO);

    /**
     * Lists tablespaces; the body type TableSpaceDO is imported from the tablespaceSegments
     * package.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "tablespace/administrativeTools")
    public Call<List<TableSpace>> getTableSpace
            (@Body TableSpaceDO tableSpaceDO);

    /**
     * Table listing driven by the fields of TableDO.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "table/administrativeTools")
    public Call<List<Table>> getTable
            (@Body TableDO tableDO);

    /**
     * Locked sessions; sends only the Conexao.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "sessions/lockedSession")
    public Call<List<LockedSession>> getLockedSession
            (@Body Conexao conexao);

    /**
     * Returns the same ActiveSession row type as getActiveSession, read from the
     * "sessions/tracedSession" path.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "sessions/tracedSession")
    public Call<List<ActiveSession>> getTracedSessions
            (@Body Conexao conexao);

    /**
     * Long operations; the path puts "longOperations" before "sessions".
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "longOperations/sessions")
    public Call<List<LongOperation>> getLongOperation
            (@Body Conexao conexao);

    /**
     * User search: SearchUserDO carries the filter, and the reply is a list of matching User rows.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "users/users")
    public Call<List<User>> getUser
            (@Body SearchUserDO searchUserDO);

    /**
     * Roles, system privileges and profiles each need only the Conexao and return their own row
     * type.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "users/roles")
    public Call<List<Role>> getRole
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "users/sysprivs")
    public Call<List<Sysprivs>> getSysprivs
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "users/profiles")
    public Call<List<Profile>> getProfile
            (@Body Conexao conexao);

    /**
     * Other schemas are listed first; getOtherObject then needs an OtherObjectDO to fetch objects
     * for one of them.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "users/otherSchemas")
    public Call<List<OtherSchema>> getOtherSchema
            (@Body Conexao conexao);

    /**
     * Nested path "users/otherSchemas/otherObjects"; the request object picks the schema whose
     * objects are returned.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "users/otherSchemas/otherObjects")
    public Call<List<OtherObject>> getOtherObject
            (@Body OtherObjectDO otherObjectDO);

    /**
     * Account unlock action; UnlockAccountDO goes out and one SupportString comes back.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "users/users/unlockAccount")
    public Call<SupportString> unlockAccount
            (@Body UnlockAccountDO unlockAccountDO);

    /**
     * Password reset action with ResetUserPasswordDO; the reply is one SupportString.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "users/users/resetPassword")
    public Call<SupportString> getResetUserPassword
            (@Body ResetUserPasswordDO resetUserPasswordDO);

    /**
     * Table analyze action; unlike the other actions the reply is decoded into AnalyzeTableString
     * rather than SupportString.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "analyzeTable/administrativeTools")
    public Call<AnalyzeTableString> getrunTableAnalyze
            (@Body AnalyzeTableDO analyzeTableDO);

    /**
     * Invalid objects listed one per row; getInvalidObjectGrouped returns them grouped.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "invalidObject/list")
    public Call<List<InvalidObject>> getInvalidObject
            (@Body Conexao conexao);

    /**
     * Recompile action driven by UtlrpDO; the reply is one SupportString.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "invalidObject/utlrp")
    public Call<SupportString> getrunUtlrp
            (@Body UtlrpDO utlrpDO);

    /**
     * Grouped variant of the invalid-object list, with its own row type.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "invalidObject/group")
    public Call<List<InvalidObjectGrouped>> getInvalidObjectGrouped
            (@Body Conexao conexao);

    /**
     * Free-form query: QueryDO carries the request and the reply is one QueryResponse object
     * rather than a list of typed rows.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "query/administrativeTools")
    public Call<QueryResponse> getQuery
            (@Body QueryDO queryDO);

    /**
     * The "performance/overview/" endpoints start here; this one returns Gpi rows.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "performance/overview/gpi")
    public Call<List<Gpi>> getGpi
            (@Body Conexao conexao);

    /**
     * The analytic overview endpoints share "analyticReports/overview/" and each sends just the
     * Conexao.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "analyticReports/overview/dbInstanceInformation")
    public Call<List<DbInstanceInformation>> getDbInstanceInformation
            (@Body Conexao conexao);

    /**
     * Returns one DbTotalSpace object, not a list.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "analyticReports/overview/dbTotalSpace")
    public Call<DbTotalSpace> getDbTotalSpace
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "analyticReports/overview/databaseWaitClass")
    public Call<List<DatabaseWaitClass>> getDatabaseWaitClass
            (@Body Conexao conexao);

    /**
     * Plural method name, but the row type is DbSysStat and the path ends in "databaseSysStat".
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "analyticReports/overview/databaseSysStat")
    public Call<List<DbSysStat>> getDbSysStats
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "analyticReports/overview/appByCpuUsage")
    public Call<List<ApplicationByCpuUsage>> getApplicationByCpuUsages
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "analyticReports/overview/objectsByWait")
    public Call<List<ObjectsByWait>> getObjectsByWait
            (@Body Conexao conexao);

    /**
     * Reply is a list of DatabaseMemory rows.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "analyticReports/overview/databaseMemory")
    public Call<List<DatabaseMemory>> getDatabaseMemories
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "analyticReports/overview/osStat")
    public Call<List<OsStat>> getOsStat
            (@Body Conexao conexao);

    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "analyticReports/overview/dbHighWatermark")
    public Call<List<DbHighWatermark>> getDbHighWatermark
            (@Body Conexao conexao);

    /**
     * Returns one AvailabilityDado object, while getAvailabilities returns a list of Availability
     * rows from a sibling path.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "analyticReports/availabilityDado")
    public Call<AvailabilityDado> getAvailabilityDado
            (@Body Conexao conexao);

    /**
     * List form of the availability data, one Availability per row.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "analyticReports/availability")
    public Call<List<Availability>> getAvailabilities
            (@Body Conexao conexao);

    /**
     * CapacityReport is the row type for six endpoints (three here, plus cpuUsage, memoryUsage and
     * cpuUsagePerDbHost), so every one of those replies must fit its fields; a field change
     * affects all six.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "capacityReport/memoryUsagePerDbInstance")
    public Call<List<CapacityReport>> getMemoryUsagePerDbInstance
            (@Body Conexao conexao);

    /**
     * Same CapacityReport rows, different path.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "capacityReport/osLoadPerCpu")
    public Call<List<CapacityReport>> getOsLoadPerCpu
            (@Body Conexao conexao);

    /**
     * Same CapacityReport rows; the path names a time series.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "capacityReport/networkTimeSeries")
    public Call<List<CapacityReport>> getNetworkTimeSeries
            (@Body Conexao conexao);

    /**
     * Segment counts filtered by NumberSegmentDO.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "spaceUsage/segments")
    public Call<List<NumberSegment>> getNumberSegment
            (@Body NumberSegmentDO numberSegmentDO);

    /**
     * Full space-usage report; needs only the Conexao.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "spaceUsage/completeReport")
    public Call<List<CompleteReport>> getCompleteReport
            (@Body Conexao conexao);

    /**
     * The body is a TopIndexes object while the reply is TopSpaceUsage rows, shared with
     * getTopTables; the request type chooses the filter, the path chooses the object kind.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "spaceUsage/index")
    public Call<List<TopSpaceUsage>> getTopIndexes
            (@Body TopIndexes topIndexes);

    /**
     * Mirror of getTopIndexes with a TopTables request; both decode into TopSpaceUsage.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "spaceUsage/tables")
    public Call<List<TopSpaceUsage>> getTopTables
            (@Body TopTables topTables);

    /**
     * Under "performance/overview/" yet returns CapacityReport rows, the same type as the capacity
     * endpoints.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "performance/overview/cpuUsage")
    public Call<List<CapacityReport>> getCpuUsage
            (@Body Conexao conexao);

    /**
     * Memory usage in CapacityReport rows, same path family as cpuUsage.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "performance/overview/memoryUsage")
    public Call<List<CapacityReport>> getMemoryUsage
            (@Body Conexao conexao);

    /**
     * List variant of session waits; getSessionWaitsChart returns the same SessionWait type from a
     * "Chart" path.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "performance/sessionWaits")
    public Call<List<SessionWait>> getSessionWaitsLista
            (@Body Conexao conexao);

    /**
     * Chart variant sharing the SessionWait row type with the list above.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "performance/sessionWaitsChart")
    public Call<List<SessionWait>> getSessionWaitsChart
            (@Body Conexao conexao);

    /**
     * Last CapacityReport endpoint, back under "capacityReport/"; same body and row shape as the
     * other five.
     */
    @Headers("Content-Type: application/json")
    @POST(DBA_PREFIX + "capacityReport/cpuUsagePerDbHost")
    public Call<List<CapacityReport>> getCpuUsagePerDbHost
            (@Body Conexao conexao);

}
