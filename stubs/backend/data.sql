-- Stands in for the DBA back end: the data of its example databases and its routes.
-- Loaded into an in-memory H2 database by backend.BackEndDba at start. It holds:
--   accounts: the logins the back end accepts (an example primary ORCL and its standby ORCLSTBY,
--             the databases of conexao.Conexao.getExampleConexao() / getExampleConexaoDataGuard());
--   routes:   one row per route of util/WebServiceDBA: its path (a repeated / reads as one), the
--             shape of the reply, whether the posted Conexao must log into an account, and its SQL;
--   the report tables, whose columns are the properties of the app's reply beans, so that each row
--             selected is the JSON object the bean decodes (reports over the same data share a
--             table, e.g. sessions, objects, segments, capacityReport, and select or rename its columns).
-- Route SQL: ';' separates statements, the last SELECT gives the reply. ':name' binds a posted
-- field (':conexao.user', ':activeSession.sid', ':tables.tableName' = the array of the posted
-- list's values), ':account.<column>' the account logged into, ':rows' the last update count.
-- Replies: list = all rows, object = the first row (null if none), boolean = its first column,
-- console = QueryResponse of the posted SELECT named by the statement (the query console).

CREATE TABLE accounts (
    username VARCHAR, password VARCHAR, dbName VARCHAR, role VARCHAR, primaryName VARCHAR,
    versao12 BOOLEAN, cdb BOOLEAN, mrpRunning BOOLEAN
);
INSERT INTO accounts VALUES
    ('EXAMPLE', 'example', 'ORCL', 'PRIMARY', NULL, TRUE, TRUE, NULL),
    ('EXAMPLE', 'example', 'ORCLSTBY', 'STANDBY', 'ORCL', TRUE, TRUE, TRUE);

CREATE TABLE routes (
    path VARCHAR PRIMARY KEY,
    reply VARCHAR NOT NULL,
    needsAccount BOOLEAN NOT NULL,
    statements VARCHAR NOT NULL
);

-- Connection and menu ------------------------------------------------------------------------

CREATE TABLE dashboard (
    host VARCHAR, instance VARCHAR, version VARCHAR, instanceNumber INT, status VARCHAR,
    archiveLogMode VARCHAR, databaseSize VARCHAR, started VARCHAR
);
INSERT INTO dashboard VALUES
    ('localhost', 'ORCL', '12.2.0.1.0', 1, 'OPEN', 'ARCHIVELOG', '48.62 GB', '01/12/2026 06:02:11'),
    ('localhost', 'ORCLSTBY', '12.2.0.1.0', 1, 'MOUNTED', 'ARCHIVELOG', '48.62 GB', '01/12/2026 06:09:45');

INSERT INTO routes VALUES
    ('testaconexao', 'boolean', FALSE, $$SELECT CAST(:account.dbName AS VARCHAR) IS NOT NULL$$),
    ('conexao/isVersao12', 'boolean', TRUE, $$SELECT versao12 FROM accounts WHERE dbName = :account.dbName$$),
    ('conexao/isCDB', 'boolean', TRUE, $$SELECT cdb FROM accounts WHERE dbName = :account.dbName$$),
    ('menu/dashboard', 'object', TRUE, $$SELECT * FROM dashboard WHERE instance = :account.dbName$$);

-- Administrative tools: sessions -------------------------------------------------------------

CREATE TABLE sessions (
    sid INT, serial INT, username VARCHAR, status VARCHAR, program VARCHAR, module VARCHAR,
    logonTime VARCHAR, event VARCHAR, terminal VARCHAR, osUser VARCHAR, lastCallEt INT,
    secondsInWait INT, sqlId VARCHAR, blockingSession VARCHAR, sqlTrace VARCHAR
);
INSERT INTO sessions VALUES
    (23, 4107, 'HR', 'ACTIVE', 'JDBC Thin Client', 'hr_payroll', '17/12/2026 08:12:40', 'db file sequential read', 'unknown', 'appsrv', 12, 0, '4x8mz0kq2b1vd', NULL, 'DISABLED'),
    (37, 18211, 'SCOTT', 'ACTIVE', 'sqlplus@dbhost01 (TNS V1-V3)', 'SQL*Plus', '17/12/2026 09:01:05', 'enq: TX - row lock contention', 'pts/1', 'scott', 340, 338, '7ps3kbd0t2w5a', '23', 'ENABLED'),
    (45, 2290, 'EXAMPLE', 'ACTIVE', 'JDBC Thin Client', 'dba_mobile', '17/12/2026 09:30:17', 'SQL*Net message from client', 'unknown', 'example', 0, 0, 'g2a9s1x6h0fpn', NULL, 'DISABLED'),
    (58, 7731, 'APP_OWNER', 'ACTIVE', 'java@appsrv02', 'order_entry', '17/12/2026 07:45:02', 'log file sync', 'unknown', 'appsrv', 3, 1, 'b6usrg82hwsa3', NULL, 'ENABLED'),
    (64, 1048, 'APP_OWNER', 'INACTIVE', 'java@appsrv02', 'order_entry', '17/12/2026 07:45:09', 'SQL*Net message from client', 'unknown', 'appsrv', 1520, 1520, NULL, NULL, 'DISABLED'),
    (71, 9054, 'HR', 'INACTIVE', 'SQL Developer', 'SQL Developer', '16/12/2026 17:22:31', 'SQL*Net message from client', 'DESKTOP-7', 'maria', 57600, 57600, NULL, NULL, 'DISABLED'),
    (86, 3312, 'SCOTT', 'SNIPED', 'sqlplus@dbhost01 (TNS V1-V3)', 'SQL*Plus', '16/12/2026 11:05:48', 'SQL*Net message from client', 'pts/3', 'scott', 86400, 86400, NULL, NULL, 'DISABLED');

CREATE TABLE lockedSession (
    sid INT, serial INT, owner VARCHAR, objectName VARCHAR, objectType VARCHAR, status VARCHAR,
    osUser VARCHAR, machine VARCHAR
);
INSERT INTO lockedSession VALUES
    (23, 4107, 'HR', 'EMPLOYEES', 'TABLE', 'ACTIVE', 'appsrv', 'appsrv01'),
    (37, 18211, 'HR', 'EMPLOYEES', 'TABLE', 'ACTIVE', 'scott', 'dbhost01'),
    (58, 7731, 'APP_OWNER', 'ORDERS', 'TABLE', 'ACTIVE', 'appsrv', 'appsrv02');

CREATE TABLE longOperation (
    status VARCHAR, ssid INT, user VARCHAR, start VARCHAR, percentComplete DECIMAL(5,1), message VARCHAR
);
INSERT INTO longOperation VALUES
    ('ACTIVE', 23, 'HR', '17/12/2026 09:10:02', 62.5, 'Table Scan:  HR.PAYROLL_HISTORY: 50012 out of 80019 Blocks done'),
    ('ACTIVE', 58, 'APP_OWNER', '17/12/2026 09:25:40', 18.0, 'Index Fast Full Scan:  APP_OWNER.ORDERS_PK: 2103 out of 11684 Blocks done'),
    ('DONE', 45, 'EXAMPLE', '17/12/2026 06:00:05', 100.0, 'RMAN: aggregate input: 9823 out of 9823 Blocks done');

INSERT INTO routes VALUES
    ('dba/sessions/activeSession', 'list', TRUE,
     $$SELECT sid, serial, username, logonTime, event, terminal, osUser, program, lastCallEt, secondsInWait,
        sqlId, blockingSession, sqlTrace FROM sessions WHERE status = 'ACTIVE' ORDER BY sid$$),
    ('dba/sessions/tracedSession', 'list', TRUE,
     $$SELECT sid, serial, username, logonTime, event, terminal, osUser, program, lastCallEt, secondsInWait,
        sqlId, blockingSession, sqlTrace FROM sessions WHERE sqlTrace = 'ENABLED' ORDER BY sid$$),
    ('dba/activeSession/kill', 'object', TRUE,
     $$DELETE FROM sessions WHERE sid = :activeSession.sid AND serial = :activeSession.serial;
       SELECT CASE WHEN :rows > 0 THEN 'Session ' || :activeSession.sid || ',' || :activeSession.serial || ' killed.'
        ELSE 'ORA-00030: User session ID does not exist.' END AS supportString$$),
    ('dba/activeSession/trace', 'object', TRUE,
     $$UPDATE sessions SET sqlTrace = CASE WHEN :activeSession.sqlTrace = 'ENABLED' THEN 'DISABLED' ELSE 'ENABLED' END
        WHERE sid = :activeSession.sid AND serial = :activeSession.serial;
       SELECT CASE WHEN :rows > 0 THEN 'SQL trace '
        || CASE WHEN :activeSession.sqlTrace = 'ENABLED' THEN 'disabled' ELSE 'enabled' END
        || ' for session ' || :activeSession.sid || ',' || :activeSession.serial || '.'
        ELSE 'ORA-00030: User session ID does not exist.' END AS supportString$$),
    ('dba/killSessions/sessions', 'object', TRUE,
     $$DELETE FROM sessions WHERE status = :killSessions.sessionStatus
        AND UPPER(program) LIKE '%' || UPPER(COALESCE(:killSessions.program, '')) || '%'
        AND UPPER(module) LIKE '%' || UPPER(COALESCE(:killSessions.module, '')) || '%'
        AND (:killSessions.sid IS NULL OR sid = :killSessions.sid);
       SELECT CASE WHEN :rows > 0 THEN :rows || ' session(s) killed.' ELSE '' END AS supportString$$),
    ('dba/sessions/lockedSession', 'list', TRUE,
     $$SELECT * FROM lockedSession WHERE (sid, serial) IN (SELECT sid, serial FROM sessions) ORDER BY sid$$),
    ('dba/longOperations/sessions', 'list', TRUE, $$SELECT * FROM longOperation$$);

-- Administrative tools: alert log, backup, storage, jobs -------------------------------------

CREATE TABLE alertLog (line INT PRIMARY KEY, supportString VARCHAR);
INSERT INTO alertLog VALUES
    (1, 'Tue Dec 01 06:01:58 2026'),
    (2, 'Starting ORACLE instance (normal)'),
    (3, 'Tue Dec 01 06:02:03 2026'),
    (4, 'ALTER DATABASE MOUNT'),
    (5, 'Successful mount of redo thread 1, with mount id 1620034417'),
    (6, 'Completed: ALTER DATABASE MOUNT'),
    (7, 'ALTER DATABASE OPEN'),
    (8, 'Tue Dec 01 06:02:11 2026'),
    (9, 'Completed: ALTER DATABASE OPEN'),
    (10, 'Wed Dec 16 22:00:14 2026'),
    (11, 'Thread 1 advanced to log sequence 4182 (LGWR switch)'),
    (12, '  Current log# 2 seq# 4182 mem# 0: /u01/app/oracle/oradata/ORCL/redo02.log'),
    (13, 'Wed Dec 16 23:41:07 2026'),
    (14, 'Errors in file /u01/app/oracle/diag/rdbms/orcl/ORCL/trace/ORCL_j001_6021.trc:'),
    (15, 'ORA-12012: error on auto execute of job "APP_OWNER"."PURGE_ORDERS_JOB"'),
    (16, 'ORA-01653: unable to extend table APP_OWNER.ORDERS_ARCHIVE by 1024 in tablespace APP_DATA'),
    (17, 'Thu Dec 17 02:00:03 2026'),
    (18, 'Thread 1 advanced to log sequence 4183 (LGWR switch)'),
    (19, '  Current log# 3 seq# 4183 mem# 0: /u01/app/oracle/oradata/ORCL/redo03.log'),
    (20, 'Thu Dec 17 04:12:55 2026'),
    (21, 'Errors in file /u01/app/oracle/diag/rdbms/orcl/ORCL/trace/ORCL_ora_7710.trc:'),
    (22, 'ORA-01555: snapshot too old: rollback segment number 7 with name "_SYSSMU7_2847521938$" too small'),
    (23, 'Thu Dec 17 06:00:41 2026'),
    (24, 'Thread 1 advanced to log sequence 4184 (LGWR switch)'),
    (25, '  Current log# 1 seq# 4184 mem# 0: /u01/app/oracle/oradata/ORCL/redo01.log');

CREATE TABLE lastError (
    error VARCHAR, messageText VARCHAR, originating VARCHAR, hostId VARCHAR, hostAddress VARCHAR
);
INSERT INTO lastError VALUES
    ('ORA-01555', 'ORA-01555: snapshot too old: rollback segment number 7 with name "_SYSSMU7_2847521938$" too small', '17/12/2026 04:12:55', 'dbhost01', '10.0.0.21'),
    ('ORA-01653', 'ORA-01653: unable to extend table APP_OWNER.ORDERS_ARCHIVE by 1024 in tablespace APP_DATA', '16/12/2026 23:41:07', 'dbhost01', '10.0.0.21'),
    ('ORA-12012', 'ORA-12012: error on auto execute of job "APP_OWNER"."PURGE_ORDERS_JOB"', '16/12/2026 23:41:07', 'dbhost01', '10.0.0.21'),
    ('ORA-00060', 'ORA-00060: Deadlock detected. See Note 60.1 at My Oracle Support for Troubleshooting ORA-60 Errors.', '14/12/2026 15:20:33', 'dbhost01', '10.0.0.21');

CREATE TABLE backupStatus (
    sessionKey INT, inputType VARCHAR, status VARCHAR, outputSizeMb DECIMAL(12,2), startTime VARCHAR,
    endTime VARCHAR, hours DECIMAL(6,2)
);
INSERT INTO backupStatus VALUES
    (4711, 'DB INCR', 'COMPLETED', 2310.45, '17/12/2026 01:00:02', '17/12/2026 01:21:40', 0.36),
    (4702, 'ARCHIVELOG', 'COMPLETED', 612.80, '16/12/2026 13:00:01', '16/12/2026 13:03:12', 0.05),
    (4695, 'DB INCR', 'COMPLETED WITH WARNINGS', 2288.10, '16/12/2026 01:00:03', '16/12/2026 01:24:51', 0.41),
    (4680, 'DB FULL', 'COMPLETED', 31842.00, '13/12/2026 22:00:00', '14/12/2026 00:47:19', 2.79),
    (4671, 'ARCHIVELOG', 'FAILED', 0.00, '12/12/2026 13:00:02', '12/12/2026 13:00:48', 0.01);

CREATE TABLE lastBackupError (
    inputType VARCHAR, startTime VARCHAR, endTime VARCHAR, inputBytes BIGINT, outputBytes BIGINT,
    elapsedTime INT, status VARCHAR
);
INSERT INTO lastBackupError VALUES
    ('ARCHIVELOG', '12/12/2026 13:00:02', '12/12/2026 13:00:48', 524288000, 0, 46, 'FAILED'),
    ('DB INCR', '09/12/2026 01:00:02', '09/12/2026 01:02:15', 1073741824, 0, 133, 'FAILED');

CREATE TABLE storageOnlyAsm (
    name VARCHAR, totalMb INT, freeMb INT, usableFileMb INT, pct DECIMAL(5,2)
);
INSERT INTO storageOnlyAsm VALUES
    ('DATA', 409600, 122880, 61440, 70.00),
    ('FRA', 204800, 151552, 75776, 26.00),
    ('REDO', 20480, 14336, 7168, 30.00);

CREATE TABLE viewAllScheduledJobs (
    owner VARCHAR, jobName VARCHAR, nextRunDate VARCHAR, state VARCHAR, lastStartDate VARCHAR,
    enabled VARCHAR, failureCount INT
);
INSERT INTO viewAllScheduledJobs VALUES
    ('SYS', 'PURGE_LOG', '18/12/2026 03:00:00', 'SCHEDULED', '17/12/2026 03:00:00', 'TRUE', 0),
    ('SYS', 'FILE_SIZE_UPD', '17/12/2026 10:00:00', 'SCHEDULED', '17/12/2026 09:00:00', 'TRUE', 0),
    ('APP_OWNER', 'PURGE_ORDERS_JOB', '17/12/2026 23:30:00', 'SCHEDULED', '16/12/2026 23:30:00', 'TRUE', 3),
    ('HR', 'REFRESH_PAYROLL_MV', '17/12/2026 09:45:00', 'RUNNING', '17/12/2026 09:10:00', 'TRUE', 0),
    ('EXAMPLE', 'GATHER_APP_STATS', NULL, 'DISABLED', '30/11/2026 22:00:00', 'FALSE', 1);

CREATE TABLE scheduledJobsLogs (
    logId INT, jobName VARCHAR, jobClass VARCHAR, operation VARCHAR, runDuration VARCHAR,
    logDate VARCHAR, status VARCHAR, additionalInfo VARCHAR
);
INSERT INTO scheduledJobsLogs VALUES
    (90211, 'PURGE_LOG', 'DEFAULT_JOB_CLASS', 'RUN', '+000 00:00:04', '17/12/2026 03:00:04', 'SUCCEEDED', NULL),
    (90102, 'PURGE_LOG', 'DEFAULT_JOB_CLASS', 'RUN', '+000 00:00:03', '16/12/2026 03:00:03', 'SUCCEEDED', NULL),
    (90233, 'FILE_SIZE_UPD', 'DEFAULT_JOB_CLASS', 'RUN', '+000 00:00:01', '17/12/2026 09:00:01', 'SUCCEEDED', NULL),
    (90188, 'PURGE_ORDERS_JOB', 'DEFAULT_JOB_CLASS', 'RUN', '+000 00:11:07', '16/12/2026 23:41:07', 'FAILED', 'ORA-01653: unable to extend table APP_OWNER.ORDERS_ARCHIVE by 1024 in tablespace APP_DATA'),
    (90077, 'PURGE_ORDERS_JOB', 'DEFAULT_JOB_CLASS', 'RUN', '+000 00:09:52', '15/12/2026 23:39:52', 'SUCCEEDED', NULL),
    (90240, 'REFRESH_PAYROLL_MV', 'DEFAULT_JOB_CLASS', 'RUN', '+000 00:34:40', '16/12/2026 09:44:40', 'SUCCEEDED', NULL),
    (88912, 'GATHER_APP_STATS', 'DEFAULT_JOB_CLASS', 'DISABLE', NULL, '01/12/2026 08:15:00', NULL, 'Disabled by EXAMPLE');

CREATE TABLE viewAllRunningJobs (
    owner VARCHAR, jobName VARCHAR, runningInstance VARCHAR, sessionId VARCHAR, slaveProcessId VARCHAR,
    elapsedTime VARCHAR
);
INSERT INTO viewAllRunningJobs VALUES
    ('HR', 'REFRESH_PAYROLL_MV', '1', '23', '6188', '+000 00:21:34.51'),
    ('SYS', 'ORA$AT_OS_OPT_SY_4211', '1', '91', '6240', '+000 00:02:07.09');

INSERT INTO routes VALUES
    ('dba/lastRows/alertLog', 'list', TRUE,
     $$SELECT supportString FROM (SELECT * FROM alertLog ORDER BY line DESC FETCH FIRST 20 ROWS ONLY) ORDER BY line$$),
    ('dba/last500Rows/alertLog', 'list', TRUE,
     $$SELECT supportString FROM (SELECT * FROM alertLog ORDER BY line DESC FETCH FIRST 500 ROWS ONLY) ORDER BY line$$),
    ('dba/administrativeTools/alertLog/lastErrors', 'list', TRUE, $$SELECT * FROM lastError$$),
    ('dba/backup/showBackupStatus', 'list', TRUE, $$SELECT * FROM backupStatus ORDER BY sessionKey DESC$$),
    ('dba/administrativeTools/backup/lastBackupErrors', 'list', TRUE, $$SELECT * FROM lastBackupError$$),
    ('dba/administrativeTools/storage', 'list', TRUE, $$SELECT * FROM storageOnlyAsm ORDER BY name$$),
    ('dba/viewAllScheduledJobs/jobs', 'list', TRUE, $$SELECT * FROM viewAllScheduledJobs ORDER BY owner, jobName$$),
    ('dba/scheduledJobsLogs/viewAllScheduledJobs', 'list', TRUE,
     $$SELECT * FROM scheduledJobsLogs WHERE jobName = :job.jobName ORDER BY logId DESC$$),
    ('dba/viewAllRunningJobs/jobs', 'list', TRUE, $$SELECT * FROM viewAllRunningJobs$$);

-- Administrative tools: objects, tables, tablespaces, users -----------------------------------

CREATE TABLE objects (
    owner VARCHAR, name VARCHAR, objectType VARCHAR, created VARCHAR, lastDdlTime VARCHAR, status VARCHAR
);
INSERT INTO objects VALUES
    ('APP_OWNER', 'ORDERS', 'TABLE', '02/03/2025 10:11:20', '15/12/2026 23:30:12', 'VALID'),
    ('APP_OWNER', 'ORDERS_ARCHIVE', 'TABLE', '02/03/2025 10:11:22', '02/03/2025 10:11:22', 'VALID'),
    ('APP_OWNER', 'ORDERS_PK', 'INDEX', '02/03/2025 10:11:20', '02/03/2025 10:11:20', 'VALID'),
    ('APP_OWNER', 'ORDER_ITEMS', 'TABLE', '02/03/2025 10:11:21', '02/03/2025 10:11:21', 'VALID'),
    ('APP_OWNER', 'ORDER_ITEMS_P2026', 'TABLE PARTITION', '01/01/2026 00:00:05', '01/01/2026 00:00:05', 'VALID'),
    ('APP_OWNER', 'ORDERS_SEQ', 'SEQUENCE', '02/03/2025 10:11:23', '02/03/2025 10:11:23', 'VALID'),
    ('APP_OWNER', 'PKG_ORDERS', 'PACKAGE', '05/03/2025 14:02:10', '10/12/2026 16:40:03', 'VALID'),
    ('APP_OWNER', 'PKG_ORDERS', 'PACKAGE BODY', '05/03/2025 14:02:11', '10/12/2026 16:40:05', 'INVALID'),
    ('APP_OWNER', 'TRG_ORDERS_AUDIT', 'TRIGGER', '05/03/2025 14:05:40', '10/12/2026 16:41:00', 'INVALID'),
    ('APP_OWNER', 'V_OPEN_ORDERS', 'VIEW', '05/03/2025 14:06:12', '10/12/2026 16:41:10', 'INVALID'),
    ('APP_OWNER', 'MV_DAILY_SALES', 'MATERIALIZED VIEW', '07/03/2025 09:00:00', '17/12/2026 06:00:02', 'VALID'),
    ('APP_OWNER', 'T_ORDER_LINE', 'TYPE', '05/03/2025 13:58:00', '05/03/2025 13:58:00', 'VALID'),
    ('APP_OWNER', 'SYS_LOB0000074211C00004$$', 'LOB', '02/03/2025 10:11:21', '02/03/2025 10:11:21', 'VALID'),
    ('EXAMPLE', 'DEPARTMENTS', 'TABLE', '11/01/2026 09:15:30', '11/01/2026 09:15:30', 'VALID'),
    ('EXAMPLE', 'EMPLOYEES', 'TABLE', '11/01/2026 09:15:31', '20/11/2026 11:02:44', 'VALID'),
    ('EXAMPLE', 'EMP_NAME_IX', 'INDEX', '11/01/2026 09:15:32', '11/01/2026 09:15:32', 'VALID'),
    ('EXAMPLE', 'GET_SALARY', 'FUNCTION', '11/01/2026 09:20:00', '20/11/2026 11:05:18', 'INVALID'),
    ('EXAMPLE', 'RAISE_SALARY', 'PROCEDURE', '11/01/2026 09:20:05', '11/01/2026 09:20:05', 'VALID'),
    ('EXAMPLE', 'EMP_DETAILS_VIEW', 'VIEW', '11/01/2026 09:21:00', '20/11/2026 11:05:20', 'INVALID'),
    ('EXAMPLE', 'REPORTS_DIR', 'DIRECTORY', '11/01/2026 09:30:00', '11/01/2026 09:30:00', 'VALID'),
    ('EXAMPLE', 'EMP', 'SYNONYM', '11/01/2026 09:31:00', '11/01/2026 09:31:00', 'VALID'),
    ('HR', 'EMPLOYEES', 'TABLE', '20/06/2024 08:00:00', '03/12/2026 19:12:00', 'VALID'),
    ('HR', 'PAYROLL_HISTORY', 'TABLE', '20/06/2024 08:00:02', '20/06/2024 08:00:02', 'VALID'),
    ('HR', 'PAYROLL_HISTORY_IX1', 'INDEX PARTITION', '20/06/2024 08:00:03', '20/06/2024 08:00:03', 'VALID'),
    ('HR', 'PAYROLL_MV', 'MATERIALIZED VIEW', '22/06/2024 10:00:00', '17/12/2026 09:44:40', 'VALID'),
    ('HR', 'PAYROLL_LINK', 'DATABASE LINK', '22/06/2024 10:05:00', '22/06/2024 10:05:00', 'VALID'),
    ('HR', 'PayslipPdf', 'JAVA CLASS', '25/06/2024 16:10:00', '25/06/2024 16:10:00', 'VALID'),
    ('HR', 'PayslipPdf', 'JAVA SOURCE', '25/06/2024 16:09:58', '25/06/2024 16:09:58', 'VALID'),
    ('HR', 'PKG_PAYROLL', 'PACKAGE BODY', '22/06/2024 10:10:00', '03/12/2026 19:13:40', 'INVALID'),
    ('SCOTT', 'DEPT', 'TABLE', '18/04/2024 12:00:00', '18/04/2024 12:00:00', 'VALID'),
    ('SCOTT', 'EMP', 'TABLE', '18/04/2024 12:00:01', '18/04/2024 12:00:01', 'VALID'),
    ('SCOTT', 'PK_EMP', 'INDEX', '18/04/2024 12:00:01', '18/04/2024 12:00:01', 'VALID');

CREATE TABLE dbaTables (
    tableOwner VARCHAR, tableName VARCHAR, numRows BIGINT, blocks BIGINT, tableSpaceName VARCHAR,
    status VARCHAR, lastAnalyzed VARCHAR, partitioned VARCHAR, degree VARCHAR, cache VARCHAR,
    bufferPool VARCHAR
);
INSERT INTO dbaTables VALUES
    ('APP_OWNER', 'ORDERS', 1845230, 26112, 'APP_DATA', 'VALID', '14/12/2026 22:03:10', 'NO', '1', 'N', 'DEFAULT'),
    ('APP_OWNER', 'ORDERS_ARCHIVE', 12004511, 180224, 'APP_DATA', 'VALID', '30/11/2026 22:10:55', 'NO', '1', 'N', 'DEFAULT'),
    ('APP_OWNER', 'ORDER_ITEMS', 5120877, 64000, 'APP_DATA', 'VALID', '14/12/2026 22:04:31', 'YES', '4', 'N', 'DEFAULT'),
    ('EXAMPLE', 'DEPARTMENTS', 27, 5, 'USERS', 'VALID', '11/01/2026 09:40:00', 'NO', '1', 'N', 'DEFAULT'),
    ('EXAMPLE', 'EMPLOYEES', 107, 5, 'USERS', 'VALID', '20/11/2026 11:10:02', 'NO', '1', 'N', 'DEFAULT'),
    ('EXAMPLE', 'JOB_HISTORY', 10, 5, 'USERS', 'VALID', NULL, 'NO', '1', 'N', 'DEFAULT'),
    ('HR', 'EMPLOYEES', 48210, 1024, 'USERS', 'VALID', '03/12/2026 22:00:41', 'NO', '1', 'N', 'DEFAULT'),
    ('HR', 'PAYROLL_HISTORY', 2310458, 80019, 'USERS', 'VALID', '01/12/2026 22:01:12', 'NO', '1', 'N', 'KEEP'),
    ('SCOTT', 'DEPT', 4, 5, 'USERS', 'VALID', '18/04/2024 12:05:00', 'NO', '1', 'Y', 'DEFAULT'),
    ('SCOTT', 'EMP', 14, 5, 'USERS', 'VALID', '18/04/2024 12:05:00', 'NO', '1', 'Y', 'DEFAULT');

CREATE TABLE tableSpace (
    tablespaceName VARCHAR, mbAllocated BIGINT, mbUsed BIGINT, mbFree BIGINT, pctUsed DOUBLE,
    pctFree DOUBLE, blockSize BIGINT, maxSize BIGINT, initialExtent BIGINT, pctIncrease BIGINT,
    status VARCHAR, contents VARCHAR, logging VARCHAR, extentManagement VARCHAR, allocationType VARCHAR,
    pluggedIn VARCHAR, segmentSpaceManagement VARCHAR, defTabCompression VARCHAR, retention VARCHAR,
    bigfile VARCHAR, encrypted VARCHAR
);
INSERT INTO tableSpace VALUES
    ('SYSTEM', 1024, 905, 119, 88.38, 11.62, 8192, 34359721984, 65536, NULL, 'ONLINE', 'PERMANENT', 'LOGGING', 'LOCAL', 'SYSTEM', 'NO', 'MANUAL', 'DISABLED', 'NOT APPLY', 'NO', 'NO'),
    ('SYSAUX', 2048, 1740, 308, 84.96, 15.04, 8192, 34359721984, 65536, NULL, 'ONLINE', 'PERMANENT', 'LOGGING', 'LOCAL', 'SYSTEM', 'NO', 'AUTO', 'DISABLED', 'NOT APPLY', 'NO', 'NO'),
    ('UNDOTBS1', 4096, 812, 3284, 19.82, 80.18, 8192, 34359721984, 65536, NULL, 'ONLINE', 'UNDO', 'LOGGING', 'LOCAL', 'SYSTEM', 'NO', 'MANUAL', 'DISABLED', 'NOGUARANTEE', 'NO', 'NO'),
    ('TEMP', 2048, 256, 1792, 12.50, 87.50, 8192, 34359721984, 1048576, 0, 'ONLINE', 'TEMPORARY', 'NOLOGGING', 'LOCAL', 'UNIFORM', 'NO', 'MANUAL', 'DISABLED', 'NOT APPLY', 'NO', 'NO'),
    ('USERS', 5120, 2870, 2250, 56.05, 43.95, 8192, 34359721984, 65536, NULL, 'ONLINE', 'PERMANENT', 'LOGGING', 'LOCAL', 'SYSTEM', 'NO', 'AUTO', 'DISABLED', 'NOT APPLY', 'NO', 'NO'),
    ('APP_DATA', 30720, 29900, 820, 97.33, 2.67, 8192, 32212254720, 65536, NULL, 'ONLINE', 'PERMANENT', 'LOGGING', 'LOCAL', 'SYSTEM', 'NO', 'AUTO', 'DISABLED', 'NOT APPLY', 'NO', 'NO'),
    ('APP_INDEX', 10240, 6420, 3820, 62.70, 37.30, 8192, 21474836480, 65536, NULL, 'ONLINE', 'PERMANENT', 'LOGGING', 'LOCAL', 'SYSTEM', 'NO', 'AUTO', 'DISABLED', 'NOT APPLY', 'NO', 'NO'),
    ('ARCHIVE_2025', 4096, 3900, 196, 95.21, 4.79, 8192, 4294967296, 65536, NULL, 'READ ONLY', 'PERMANENT', 'LOGGING', 'LOCAL', 'SYSTEM', 'NO', 'AUTO', 'DISABLED', 'NOT APPLY', 'NO', 'NO');

CREATE TABLE dataFile (tablespaceName VARCHAR, container VARCHAR, name VARCHAR, sizeMb NUMERIC(12));
INSERT INTO dataFile VALUES
    ('SYSTEM', 'CDB$ROOT', '/u01/app/oracle/oradata/ORCL/system01.dbf', 700),
    ('SYSTEM', 'ORCLPDB', '/u01/app/oracle/oradata/ORCL/orclpdb/system01.dbf', 324),
    ('SYSAUX', 'CDB$ROOT', '/u01/app/oracle/oradata/ORCL/sysaux01.dbf', 1200),
    ('SYSAUX', 'ORCLPDB', '/u01/app/oracle/oradata/ORCL/orclpdb/sysaux01.dbf', 848),
    ('UNDOTBS1', 'CDB$ROOT', '/u01/app/oracle/oradata/ORCL/undotbs01.dbf', 4096),
    ('TEMP', 'CDB$ROOT', '/u01/app/oracle/oradata/ORCL/temp01.dbf', 1024),
    ('TEMP', 'ORCLPDB', '/u01/app/oracle/oradata/ORCL/orclpdb/temp01.dbf', 1024),
    ('USERS', 'CDB$ROOT', '/u01/app/oracle/oradata/ORCL/users01.dbf', 1024),
    ('USERS', 'ORCLPDB', '/u01/app/oracle/oradata/ORCL/orclpdb/users01.dbf', 4096),
    ('APP_DATA', 'ORCLPDB', '/u01/app/oracle/oradata/ORCL/orclpdb/app_data01.dbf', 16384),
    ('APP_DATA', 'ORCLPDB', '/u01/app/oracle/oradata/ORCL/orclpdb/app_data02.dbf', 14336),
    ('APP_INDEX', 'ORCLPDB', '/u01/app/oracle/oradata/ORCL/orclpdb/app_index01.dbf', 10240),
    ('ARCHIVE_2025', 'ORCLPDB', '/u01/app/oracle/oradata/ORCL/orclpdb/archive_2025_01.dbf', 4096);

CREATE TABLE segments (
    owner VARCHAR, segmentName VARCHAR, segmentType VARCHAR, tablespaceName VARCHAR, extents INT,
    sizeMb DECIMAL(12,2)
);
INSERT INTO segments VALUES
    ('APP_OWNER', 'ORDERS_ARCHIVE', 'TABLE', 'APP_DATA', 1480, 14080.00),
    ('APP_OWNER', 'ORDERS', 'TABLE', 'APP_DATA', 276, 2112.00),
    ('APP_OWNER', 'ORDER_ITEMS', 'TABLE PARTITION', 'APP_DATA', 512, 4096.00),
    ('APP_OWNER', 'ORDER_ITEMS', 'TABLE PARTITION', 'APP_DATA', 301, 2408.00),
    ('APP_OWNER', 'SYS_LOB0000074211C00004$$', 'LOBSEGMENT', 'APP_DATA', 640, 5120.00),
    ('APP_OWNER', 'ORDERS_PK', 'INDEX', 'APP_INDEX', 120, 960.00),
    ('APP_OWNER', 'ORDERS_CUST_IX', 'INDEX', 'APP_INDEX', 188, 1504.00),
    ('APP_OWNER', 'ORDER_ITEMS_PK', 'INDEX PARTITION', 'APP_INDEX', 220, 1760.00),
    ('APP_OWNER', 'ORDER_ITEMS_PK', 'INDEX PARTITION', 'APP_INDEX', 150, 1200.00),
    ('HR', 'PAYROLL_HISTORY', 'TABLE', 'USERS', 158, 625.00),
    ('HR', 'EMPLOYEES', 'TABLE', 'USERS', 23, 8.00),
    ('HR', 'PAYROLL_HISTORY_IX1', 'INDEX PARTITION', 'USERS', 60, 240.00),
    ('HR', 'EMP_EMAIL_UK', 'INDEX', 'USERS', 4, 2.00),
    ('EXAMPLE', 'EMPLOYEES', 'TABLE', 'USERS', 1, 0.06),
    ('EXAMPLE', 'EMP_NAME_IX', 'INDEX', 'USERS', 1, 0.06),
    ('SYS', 'SOURCE$', 'TABLE', 'SYSTEM', 32, 118.00),
    ('SYS', 'I_SOURCE1', 'INDEX', 'SYSTEM', 25, 96.00),
    ('SYS', 'WRH$_ACTIVE_SESSION_HISTORY', 'TABLE PARTITION', 'SYSAUX', 40, 312.00),
    ('SYS', 'WRH$_SQLSTAT', 'TABLE PARTITION', 'SYSAUX', 28, 176.00),
    ('SYS', '_SYSSMU7_2847521938$', 'TYPE2 UNDO', 'UNDOTBS1', 18, 136.00),
    ('APP_OWNER', 'ORDERS_2025', 'TABLE', 'ARCHIVE_2025', 480, 3840.00);

CREATE TABLE dbaUsers (
    username VARCHAR, password VARCHAR, userId INT, accountStatus VARCHAR, lockDate VARCHAR,
    expiryDate VARCHAR, defaultTablespace VARCHAR, temporaryTablespace VARCHAR, created VARCHAR,
    profile VARCHAR, initialRsrcConsumerGroup VARCHAR, passwordVersions VARCHAR,
    editionsEnabled VARCHAR, authenticationType VARCHAR
);
INSERT INTO dbaUsers VALUES
    ('SYS', 'change_on_install', 0, 'OPEN', NULL, '30/05/2027 10:00:00', 'SYSTEM', 'TEMP', '26/01/2017 13:50:33', 'DEFAULT', 'SYS_GROUP', '11G 12C', 'N', 'PASSWORD'),
    ('SYSTEM', 'manager', 9, 'OPEN', NULL, '30/05/2027 10:00:00', 'SYSTEM', 'TEMP', '26/01/2017 13:50:34', 'DEFAULT', 'SYS_GROUP', '11G 12C', 'N', 'PASSWORD'),
    ('DBSNMP', 'dbsnmp', 61, 'EXPIRED & LOCKED', '26/01/2017 14:02:10', '26/01/2017 14:02:10', 'SYSAUX', 'TEMP', '26/01/2017 13:58:00', 'DEFAULT', 'DEFAULT_CONSUMER_GROUP', '11G 12C', 'N', 'PASSWORD'),
    ('APP_OWNER', 'app0wner', 104, 'OPEN', NULL, '14/02/2027 08:00:00', 'APP_DATA', 'TEMP', '02/03/2025 10:00:00', 'APP_PROFILE', 'DEFAULT_CONSUMER_GROUP', '11G 12C', 'N', 'PASSWORD'),
    ('EXAMPLE', 'example', 121, 'OPEN', NULL, '11/07/2027 09:00:00', 'USERS', 'TEMP', '11/01/2026 09:00:00', 'DEFAULT', 'DEFAULT_CONSUMER_GROUP', '11G 12C', 'N', 'PASSWORD'),
    ('HR', 'hr', 98, 'OPEN', NULL, '20/01/2027 08:00:00', 'USERS', 'TEMP', '20/06/2024 07:55:00', 'DEFAULT', 'DEFAULT_CONSUMER_GROUP', '11G 12C', 'N', 'PASSWORD'),
    ('SCOTT', 'tiger', 87, 'LOCKED', '16/12/2026 11:20:04', '15/04/2027 12:00:00', 'USERS', 'TEMP', '18/04/2024 11:58:00', 'DEFAULT', 'DEFAULT_CONSUMER_GROUP', '11G 12C', 'N', 'PASSWORD'),
    ('REPORTS', 'rep0rts', 130, 'EXPIRED', NULL, '01/12/2026 00:00:00', 'USERS', 'TEMP', '03/06/2026 15:00:00', 'DEFAULT', 'DEFAULT_CONSUMER_GROUP', '12C', 'N', 'PASSWORD'),
    ('OPS$ORACLE', NULL, 140, 'OPEN', NULL, NULL, 'USERS', 'TEMP', '05/05/2026 09:00:00', 'DEFAULT', 'DEFAULT_CONSUMER_GROUP', NULL, 'N', 'EXTERNAL');

CREATE TABLE roles (role VARCHAR, passwordRequired VARCHAR, authenticationType VARCHAR);
INSERT INTO roles VALUES
    ('CONNECT', 'NO', 'NONE'),
    ('RESOURCE', 'NO', 'NONE'),
    ('DBA', 'NO', 'NONE'),
    ('SELECT_CATALOG_ROLE', 'NO', 'NONE'),
    ('APP_READ', 'NO', 'NONE'),
    ('APP_ADMIN', 'YES', 'PASSWORD');

CREATE TABLE sysprivs (grantee VARCHAR, privilege VARCHAR, adminOption VARCHAR);
INSERT INTO sysprivs VALUES
    ('APP_OWNER', 'CREATE SESSION', 'NO'),
    ('APP_OWNER', 'CREATE TABLE', 'NO'),
    ('APP_OWNER', 'UNLIMITED TABLESPACE', 'NO'),
    ('DBA', 'ALTER DATABASE', 'YES'),
    ('EXAMPLE', 'SELECT ANY DICTIONARY', 'NO'),
    ('EXAMPLE', 'ALTER SYSTEM', 'NO'),
    ('HR', 'CREATE SESSION', 'NO'),
    ('HR', 'CREATE MATERIALIZED VIEW', 'NO'),
    ('SYSTEM', 'UNLIMITED TABLESPACE', 'YES');

CREATE TABLE profiles (profile VARCHAR, resourceName VARCHAR, resourceType VARCHAR, limit VARCHAR);
INSERT INTO profiles VALUES
    ('APP_PROFILE', 'FAILED_LOGIN_ATTEMPTS', 'PASSWORD', '5'),
    ('APP_PROFILE', 'PASSWORD_LIFE_TIME', 'PASSWORD', 'UNLIMITED'),
    ('APP_PROFILE', 'SESSIONS_PER_USER', 'KERNEL', '200'),
    ('DEFAULT', 'FAILED_LOGIN_ATTEMPTS', 'PASSWORD', '10'),
    ('DEFAULT', 'PASSWORD_LIFE_TIME', 'PASSWORD', '180'),
    ('DEFAULT', 'PASSWORD_LOCK_TIME', 'PASSWORD', '1'),
    ('DEFAULT', 'IDLE_TIME', 'KERNEL', 'UNLIMITED');

INSERT INTO routes VALUES
    ('dba/users/otherSchemas', 'list', TRUE, $$SELECT DISTINCT owner FROM objects ORDER BY owner$$),
    ('dba/users/otherSchemas/otherObjects', 'list', TRUE,
     $$SELECT name, created, lastDdlTime, status FROM objects
        WHERE owner = :otherSchema.owner AND objectType = :type ORDER BY name$$),
    ('dba/invalidObject/list', 'list', TRUE,
     $$SELECT owner, name AS objectName, objectType, lastDdlTime AS lastDdl, status FROM objects
        WHERE status = 'INVALID' ORDER BY owner, name$$),
    ('dba/invalidObject/group', 'list', TRUE,
     $$SELECT owner, objectType, COUNT(*) AS count FROM objects WHERE status = 'INVALID'
        GROUP BY owner, objectType ORDER BY owner, objectType$$),
    ('dba/invalidObject/utlrp', 'object', TRUE,
     $$UPDATE objects SET status = 'VALID', lastDdlTime = FORMATDATETIME(LOCALTIMESTAMP, 'dd/MM/yyyy HH:mm:ss')
        WHERE status = 'INVALID' AND (NOT :utlrp.schemaLevel OR owner = UPPER(:utlrp.owner));
       SELECT :rows || ' invalid object(s) recompiled'
        || CASE WHEN :utlrp.schemaLevel THEN ' in schema ' || UPPER(:utlrp.owner) ELSE ' in the database' END
        || COALESCE(' with ' || :utlrp.processes || ' parallel process(es)', '') || '.' AS supportString$$),
    ('dba/table/administrativeTools', 'list', TRUE,
     $$SELECT * FROM dbaTables
        WHERE tableOwner = CASE WHEN :tableSearch.userTables THEN :account.username ELSE UPPER(:tableSearch.searchOwner) END
        AND tableName LIKE '%' || UPPER(COALESCE(:tableSearch.searchTableName, '')) || '%' ORDER BY tableOwner, tableName$$),
    ('dba/analyzeTable/administrativeTools', 'object', TRUE,
     $$UPDATE dbaTables SET lastAnalyzed = FORMATDATETIME(LOCALTIMESTAMP, 'dd/MM/yyyy HH:mm:ss')
        WHERE (tableOwner, tableName) IN (SELECT * FROM UNNEST(CAST(:tables.tableOwner AS VARCHAR ARRAY),
        CAST(:tables.tableName AS VARCHAR ARRAY)));
       SELECT COALESCE(:rows, 0) || ' table(s) analyzed.' AS atString$$),
    ('dba/tablespace/administrativeTools', 'list', TRUE,
     $$SELECT * FROM tableSpace
        WHERE :searchTableSpace.searchType <> 'N'
        OR tablespaceName LIKE '%' || UPPER(COALESCE(:searchTableSpace.nameTableSpace, '')) || '%'
        ORDER BY CASE :searchTableSpace.searchType WHEN 'TF' THEN -pctUsed WHEN 'TS' THEN -mbAllocated ELSE 0 END,
        tablespaceName
        FETCH FIRST CASE WHEN :searchTableSpace.searchType IN ('TF', 'TS') THEN 5 ELSE 1000 END ROWS ONLY$$),
    ('dba/administrativeTools/changeTablespaceStatus', 'object', TRUE,
     $$UPDATE tableSpace SET status = CASE WHEN :online THEN 'ONLINE' ELSE 'OFFLINE' END
        WHERE tablespaceName = :tableSpace.tablespaceName AND tablespaceName <> 'SYSTEM';
       SELECT CASE WHEN :rows > 0 THEN 'Tablespace ' || :tableSpace.tablespaceName || ' altered: '
        || CASE WHEN :online THEN 'ONLINE' ELSE 'OFFLINE' END || '.'
        ELSE 'ORA-01541: system tablespace cannot be brought offline; shut down if necessary' END AS supportString$$),
    ('dba/tablespaceContainers/tablespace', 'list', TRUE,
     $$SELECT DISTINCT container AS supportString FROM dataFile
        WHERE tablespaceName = :tableSpace.tablespaceName ORDER BY supportString$$),
    ('dba/tablespaceDataFiles/tablespace', 'list', TRUE,
     $$SELECT name, sizeMb FROM dataFile WHERE tablespaceName = :tableSpace.tablespaceName
        AND (:container IS NULL OR container = :container) ORDER BY name$$),
    ('dba/resizeDataFiles/tablespace', 'object', TRUE,
     $$UPDATE dataFile SET sizeMb = :tableSpaceDataFile.sizeMb * CASE WHEN :medida = 'G' THEN 1024 ELSE 1 END
        WHERE name = :tableSpaceDataFile.name;
       SELECT CASE WHEN :rows > 0 THEN 'Data file ' || :tableSpaceDataFile.name || ' resized to '
        || :tableSpaceDataFile.sizeMb || :medida || '.'
        ELSE 'ORA-01516: nonexistent log file, data file, or temporary file "' || :tableSpaceDataFile.name || '"'
        END AS supportString$$),
    ('dba/tablespaceSegments/tablespace', 'list', TRUE,
     $$SELECT owner, segmentName, segmentType, extents, sizeMb FROM segments
        WHERE tablespaceName = :tableSpace.tablespaceName ORDER BY sizeMb DESC$$),
    ('dba/users/users', 'list', TRUE,
     $$SELECT username, userId, accountStatus, lockDate, expiryDate, defaultTablespace, temporaryTablespace,
        created, profile, initialRsrcConsumerGroup, passwordVersions, editionsEnabled, authenticationType
        FROM dbaUsers WHERE :searchUser.allUser
        OR (:searchUser.byUsername AND username LIKE '%' || UPPER(:searchUser.username) || '%')
        OR (:searchUser.byStatus AND accountStatus = :searchUser.status) ORDER BY username$$),
    ('dba/users/users/unlockAccount', 'object', TRUE,
     $$UPDATE dbaUsers SET accountStatus = CASE WHEN accountStatus LIKE 'EXPIRED%' THEN 'EXPIRED' ELSE 'OPEN' END,
        lockDate = NULL WHERE username = :user.username AND accountStatus LIKE '%LOCKED%';
       SELECT 'User ' || :user.username || CASE WHEN :rows > 0 THEN ' altered: account unlocked.'
        ELSE ' is not locked.' END AS supportString$$),
    ('dba/users/users/resetPassword', 'object', TRUE,
     $$UPDATE accounts SET password = :resetUserPassword.password
        WHERE username = :resetUserPassword.user AND dbName = :account.dbName;
       UPDATE dbaUsers SET password = :resetUserPassword.password,
        accountStatus = CASE WHEN :resetUserPassword.expire THEN 'EXPIRED' ELSE 'OPEN' END
         || CASE WHEN accountStatus LIKE '%LOCKED%' THEN ' & LOCKED' ELSE '' END,
        expiryDate = FORMATDATETIME(CASE WHEN :resetUserPassword.expire THEN LOCALTIMESTAMP
         ELSE DATEADD(DAY, 180, LOCALTIMESTAMP) END, 'dd/MM/yyyy HH:mm:ss')
        WHERE username = :resetUserPassword.user;
       SELECT CASE WHEN :rows > 0 THEN 'User ' || :resetUserPassword.user || ' altered: password changed'
        || CASE WHEN :resetUserPassword.expire THEN ' and expired' ELSE '' END || '.'
        ELSE 'ORA-01918: user ''' || :resetUserPassword.user || ''' does not exist' END AS supportString$$),
    ('dba/users/roles', 'list', TRUE, $$SELECT * FROM roles ORDER BY role$$),
    ('dba/users/sysprivs', 'list', TRUE, $$SELECT * FROM sysprivs ORDER BY grantee, privilege$$),
    ('dba/users/profiles', 'list', TRUE, $$SELECT * FROM profiles ORDER BY profile, resourceName$$),
    ('dba/query/administrativeTools', 'console', TRUE, ':query');

-- Database reports ---------------------------------------------------------------------------

CREATE TABLE asyncIo (asyncIo VARCHAR, quantity INT);
INSERT INTO asyncIo VALUES ('ASYNC_ON', 14), ('ASYNC_OFF', 2);

CREATE TABLE hitRates (
    category VARCHAR, dbBlock BIGINT, consistent BIGINT, physical BIGINT, hitRate DECIMAL(5,2)
);
INSERT INTO hitRates VALUES
    ('DEFAULT', 48210331, 912004877, 5120442, 99.46),
    ('KEEP', 120455, 8804412, 2310, 99.97),
    ('RECYCLE', 9012, 402118, 61200, 85.08);

CREATE TABLE bufferPoolIo (
    name VARCHAR, blockSizeKb INT, currentSize INT, prevSize INT, dbGets BIGINT, conGets BIGINT, physRds BIGINT
);
INSERT INTO bufferPoolIo VALUES
    ('DEFAULT', 8, 2048, 1984, 48210331, 912004877, 5120442),
    ('KEEP', 8, 256, 256, 120455, 8804412, 2310),
    ('RECYCLE', 8, 64, 64, 9012, 402118, 61200);

CREATE TABLE connectionBalance (instanceId INT, instanceCount INT);
INSERT INTO connectionBalance VALUES (1, 142);

CREATE TABLE databaseError (
    problemId INT, problemKey VARCHAR, firstIncTime VARCHAR, lastIncTime VARCHAR, incident INT
);
INSERT INTO databaseError VALUES
    (3, 'ORA 600 [kcbz_check_objd_typ_3]', '02/11/2026 14:10:22', '02/11/2026 14:10:22', 1),
    (5, 'ORA 7445 [kghalp]', '20/11/2026 03:45:10', '21/11/2026 03:44:58', 2),
    (6, 'ORA 4031', '14/12/2026 18:02:41', '16/12/2026 18:05:12', 4);

CREATE TABLE dbCacheAdvise (
    sizeForEstimate INT, sizeFactorPct INT, estdPhysicalReadFactorPct DECIMAL(6,2),
    estdPhysicalReads BIGINT, estdPhysicalReadTime BIGINT, estdPctOfDbTimeForReads DECIMAL(5,2)
);
INSERT INTO dbCacheAdvise VALUES
    (512, 25, 182.40, 9339686, 88120, 21.70),
    (1024, 50, 131.05, 6710190, 63310, 15.60),
    (1536, 75, 108.72, 5566845, 52510, 12.90),
    (2048, 100, 100.00, 5120442, 48310, 11.90),
    (2560, 125, 96.31, 4931497, 46530, 11.50),
    (3072, 150, 94.02, 4814240, 45420, 11.20),
    (4096, 200, 91.88, 4704662, 44390, 10.90);

CREATE TABLE listRedoLogFiles (member VARCHAR, "group" INT, thread INT, sizeMb INT, sequence INT);
INSERT INTO listRedoLogFiles VALUES
    ('/u01/app/oracle/oradata/ORCL/redo01.log', 1, 1, 200, 4184),
    ('/u01/app/oracle/oradata/ORCL/redo02.log', 2, 1, 200, 4182),
    ('/u01/app/oracle/oradata/ORCL/redo03.log', 3, 1, 200, 4183);

CREATE TABLE viewRedoLogSwitch (day VARCHAR, count INT, min INT, max INT);
INSERT INTO viewRedoLogSwitch VALUES
    ('11/12/2026', 18, 0, 3), ('12/12/2026', 9, 0, 2), ('13/12/2026', 7, 0, 2),
    ('14/12/2026', 21, 0, 4), ('15/12/2026', 24, 0, 5), ('16/12/2026', 19, 0, 3), ('17/12/2026', 8, 0, 2);

CREATE TABLE viewRedoLogVolume (day VARCHAR, value INT, min INT, max INT, dailyVolumeMb INT);
INSERT INTO viewRedoLogVolume VALUES
    ('11/12/2026', 18, 0, 3, 3600), ('12/12/2026', 9, 0, 2, 1800), ('13/12/2026', 7, 0, 2, 1400),
    ('14/12/2026', 21, 0, 4, 4200), ('15/12/2026', 24, 0, 5, 4800), ('16/12/2026', 19, 0, 3, 3800),
    ('17/12/2026', 8, 0, 2, 1600);

CREATE TABLE archivedLogGeneration (
    day VARCHAR, generatedMb DECIMAL(10,2), deletedMb DECIMAL(10,2), remainingMb DECIMAL(10,2)
);
INSERT INTO archivedLogGeneration VALUES
    ('11/12/2026', 3412.55, 3412.55, 0.00), ('12/12/2026', 1701.20, 1701.20, 0.00),
    ('13/12/2026', 1322.80, 1322.80, 0.00), ('14/12/2026', 4010.64, 4010.64, 0.00),
    ('15/12/2026', 4598.12, 2300.00, 2298.12), ('16/12/2026', 3620.47, 0.00, 3620.47),
    ('17/12/2026', 1498.30, 0.00, 1498.30);

CREATE TABLE sharedPoolAdvice (
    sharedPoolMb INT, sharedPoolPct INT, timeSaved BIGINT, relativeTimeSaved DECIMAL(6,2),
    loadParseTime BIGINT, relativeLoadParseTime DECIMAL(6,2)
);
INSERT INTO sharedPoolAdvice VALUES
    (384, 50, 1802214, 0.97, 60412, 2.05),
    (576, 75, 1840990, 0.99, 29511, 1.00),
    (768, 100, 1853014, 1.00, 29488, 1.00),
    (960, 125, 1853922, 1.00, 28580, 0.97),
    (1152, 150, 1854120, 1.00, 28382, 0.96),
    (1536, 200, 1854201, 1.00, 28301, 0.96);

CREATE TABLE sgaResizeOps (
    endTime VARCHAR, sharedPool INT, largePool INT, javaPool INT, streamsPool INT,
    defaultBufferCache INT, keepBufferCache INT, recycleBufferCache INT, default2kBufferCache INT,
    default4kBufferCache INT, default8kBufferCache INT, default16kBufferCache INT,
    default32kBufferCache INT, asmBufferCache INT
);
INSERT INTO sgaResizeOps VALUES
    ('14/12 02:00', 704, 32, 16, 16, 2112, 256, 64, 0, 0, 0, 0, 0, 0),
    ('14/12 18:02', 768, 32, 16, 16, 2048, 256, 64, 0, 0, 0, 0, 0, 0),
    ('15/12 09:30', 800, 48, 16, 16, 2000, 256, 64, 0, 0, 0, 0, 0, 0),
    ('16/12 18:05', 832, 48, 16, 32, 1952, 256, 64, 0, 0, 0, 0, 0, 0),
    ('17/12 07:40', 768, 48, 16, 32, 2016, 256, 64, 0, 0, 0, 0, 0, 0);

CREATE TABLE pgaUgaParameters (name VARCHAR, value BIGINT);
INSERT INTO pgaUgaParameters VALUES
    ('aggregate PGA target parameter', 1073741824),
    ('aggregate PGA auto target', 712441856),
    ('total PGA inuse', 298844160),
    ('total PGA allocated', 402653184),
    ('maximum PGA allocated', 811597824),
    ('session uga memory max', 55312384);

CREATE TABLE pgaHistogram (sizeMb DECIMAL(10,2), sizePct DECIMAL(6,2), extraBytesHistogram VARCHAR);
INSERT INTO pgaHistogram VALUES
    (128.00, 12.50, '1,842 MB'), (256.00, 25.00, '920 MB'), (512.00, 50.00, '112 MB'),
    (1024.00, 100.00, '0 MB'), (2048.00, 200.00, '0 MB');

CREATE TABLE pgaReport (
    pgaMb INT, pgaSizePct INT, estdTime BIGINT, estdExtraMb INT, estdPgaHitPct INT, estdOveralloc INT
);
INSERT INTO pgaReport VALUES
    (128, 13, 91200441, 1842, 61, 12), (256, 25, 71004211, 920, 76, 3), (512, 50, 60120877, 112, 96, 0),
    (768, 75, 59880102, 40, 98, 0), (1024, 100, 59744018, 0, 100, 0), (2048, 200, 59744018, 0, 100, 0);

CREATE TABLE topPga (
    sid INT, username VARCHAR, module VARCHAR, pgaMemoryMb DECIMAL(10,2), maxPgaMemoryMb DECIMAL(10,2),
    sqlText VARCHAR
);
INSERT INTO topPga VALUES
    (23, 'HR', 'hr_payroll', 148.32, 212.09, 'SELECT emp_id, SUM(amount) FROM payroll_history GROUP BY emp_id ORDER BY 2 DESC'),
    (58, 'APP_OWNER', 'order_entry', 36.75, 40.12, 'INSERT INTO orders (order_id, customer_id, status) VALUES (:1, :2, :3)'),
    (45, 'EXAMPLE', 'dba_mobile', 4.10, 6.54, 'SELECT * FROM v$session WHERE status = ''ACTIVE''');

CREATE TABLE sizeFlashbackLogBuffer (pool VARCHAR, name VARCHAR, mb DECIMAL(10,2));
INSERT INTO sizeFlashbackLogBuffer VALUES
    ('shared pool', 'flashback generation buff', 7.81),
    ('shared pool', 'flashback log buffer', 3.91),
    (NULL, 'log_buffer', 15.25);

CREATE TABLE sqlWorkArea (
    sqlIdChild VARCHAR, seconds INT, operation VARCHAR, lastExec VARCHAR, o1m VARCHAR, sqlText VARCHAR
);
INSERT INTO sqlWorkArea VALUES
    ('4x8mz0kq2b1vd-0', 412, 'GROUP BY (HASH)', '148M', '0/1/0', 'SELECT emp_id, SUM(amount) FROM payroll_history GROUP BY emp_id ORDER BY 2 DESC'),
    ('9vh2d1b7n0m4x-1', 95, 'SORT (v2)', '22M', '3/0/0', 'SELECT * FROM orders_archive WHERE order_date < :b1 ORDER BY order_date'),
    ('b6usrg82hwsa3-0', 12, 'HASH-JOIN', '6M', '12/0/0', 'SELECT o.order_id, i.item_id FROM orders o JOIN order_items i ON i.order_id = o.order_id');

CREATE TABLE pathIoBufferedIo (name VARCHAR, value BIGINT, pctPhysical DECIMAL(6,2), pctDirect DECIMAL(6,2));
INSERT INTO pathIoBufferedIo VALUES
    ('physical reads', 5184052, 100.00, NULL),
    ('physical reads direct', 1204511, 23.23, 100.00),
    ('physical reads direct temporary tablespace', 301200, 5.81, 25.01);

CREATE TABLE waitsBySegment (owner VARCHAR, object VARCHAR, quantity INT, pct DECIMAL(5,2));
INSERT INTO waitsBySegment VALUES
    ('APP_OWNER', 'ORDERS', 4120, 48.20),
    ('APP_OWNER', 'ORDERS_PK', 2211, 25.87),
    ('HR', 'EMPLOYEES', 1408, 16.47),
    ('SYS', 'SEG$', 808, 9.46);

CREATE TABLE waitsByBufferType (className VARCHAR, quantity INT, time INT, pct DECIMAL(5,2));
INSERT INTO waitsByBufferType VALUES
    ('data block', 7204, 3412, 84.25),
    ('undo header', 812, 420, 9.50),
    ('segment header', 412, 188, 4.82),
    ('undo block', 122, 40, 1.43);

CREATE TABLE controlFile (
    type VARCHAR, recordSize INT, recordsTotal INT, recordsUsed INT, firstIndex INT, lastIndex INT, lastRecId INT
);
INSERT INTO controlFile VALUES
    ('DATABASE', 316, 1, 1, 0, 0, 0),
    ('REDO LOG', 72, 16, 3, 0, 0, 9),
    ('DATAFILE', 520, 1024, 13, 0, 0, 88),
    ('ARCHIVED LOG', 584, 3024, 3024, 1161, 1160, 4183),
    ('BACKUP SET', 96, 1022, 412, 1, 412, 412),
    ('BACKUP PIECE', 780, 1006, 488, 1, 488, 488);

CREATE TABLE controlFileName (name VARCHAR);
INSERT INTO controlFileName VALUES
    ('/u01/app/oracle/oradata/ORCL/control01.ctl'),
    ('/u02/app/oracle/fast_recovery_area/ORCL/control02.ctl');

CREATE TABLE throughput (endTime VARCHAR, physicalIoMbps DECIMAL(8,2));
INSERT INTO throughput VALUES
    ('17/12 08:00', 42.10), ('17/12 08:15', 55.82), ('17/12 08:30', 61.40), ('17/12 08:45', 88.95),
    ('17/12 09:00', 120.33), ('17/12 09:15', 97.04), ('17/12 09:30', 73.61);

CREATE TABLE thresholds (
    objName VARCHAR, metricName VARCHAR, warningValue VARCHAR, criticalValue VARCHAR,
    instanceName VARCHAR, objType VARCHAR, status VARCHAR
);
INSERT INTO thresholds VALUES
    ('APP_DATA', 'Tablespace Space Usage', '85', '97', NULL, 'TABLESPACE', 'VALID'),
    ('USERS', 'Tablespace Space Usage', '85', '97', NULL, 'TABLESPACE', 'VALID'),
    ('ORCL', 'Current Open Cursors Count', '1200', '1500', 'ORCL', 'SYSTEM', 'VALID'),
    ('ORCL', 'Average Active Sessions', '8', '16', 'ORCL', 'SYSTEM', 'VALID');

CREATE TABLE memoryTargetAdvice (
    memorySizeMb INT, memoryPctOfCurrent INT, relativeDbTime DECIMAL(6,4), estimatedDbTime BIGINT
);
INSERT INTO memoryTargetAdvice VALUES
    (2048, 50, 1.3120, 948210), (3072, 75, 1.0830, 782660), (4096, 100, 1.0000, 722690),
    (5120, 125, 0.9780, 706790), (6144, 150, 0.9710, 701730), (8192, 200, 0.9700, 701010);

CREATE TABLE memoryDynamic (
    component VARCHAR, currentMb INT, minMb INT, maxMb INT, userSetMb INT, lastOperType VARCHAR
);
INSERT INTO memoryDynamic VALUES
    ('shared pool', 768, 704, 832, 0, 'SHRINK'),
    ('large pool', 48, 32, 48, 0, 'GROW'),
    ('java pool', 16, 16, 16, 0, 'STATIC'),
    ('streams pool', 32, 16, 32, 0, 'GROW'),
    ('DEFAULT buffer cache', 2016, 1952, 2112, 0, 'GROW'),
    ('KEEP buffer cache', 256, 256, 256, 256, 'STATIC'),
    ('PGA Target', 1024, 1024, 1024, 0, 'STATIC');

CREATE TABLE showSga (name VARCHAR, sizeMb DECIMAL(10,2));
INSERT INTO showSga VALUES
    ('Fixed SGA Size', 8.58), ('Redo Buffers', 15.25), ('Buffer Cache Size', 2336.00),
    ('Shared Pool Size', 768.00), ('Large Pool Size', 48.00), ('Java Pool Size', 16.00),
    ('Streams Pool Size', 32.00), ('Total Size', 3223.83);

CREATE TABLE dbFailGroup (name VARCHAR, failGroup VARCHAR);
INSERT INTO dbFailGroup VALUES
    ('DATA_0000', 'DATA_FG1'), ('DATA_0001', 'DATA_FG2'), ('FRA_0000', 'FRA_FG1'), ('REDO_0000', 'REDO_FG1');

CREATE TABLE dbAttribute (groupNumber INT, name VARCHAR, value VARCHAR);
INSERT INTO dbAttribute VALUES
    (1, 'compatible.asm', '12.2.0.1.0'), (1, 'compatible.rdbms', '12.1.0.0.0'), (1, 'au_size', '4194304'),
    (2, 'compatible.asm', '12.2.0.1.0'), (2, 'disk_repair_time', '3.6h');

CREATE TABLE dbCompatibility (
    groupNumber INT, name VARCHAR, compatibility VARCHAR, databaseCompatibility VARCHAR
);
INSERT INTO dbCompatibility VALUES
    (1, 'DATA', '12.2.0.1.0', '12.1.0.0.0'), (2, 'FRA', '12.2.0.1.0', '12.1.0.0.0'),
    (3, 'REDO', '12.2.0.1.0', '12.1.0.0.0');

CREATE TABLE spaceUsedAsmDiskGroups (
    groupName VARCHAR, sectorSize INT, blockSize INT, allocationUnitSize INT, state VARCHAR,
    type VARCHAR, totalMb INT, usedMb INT, pctUsed DECIMAL(5,2)
);
INSERT INTO spaceUsedAsmDiskGroups VALUES
    ('DATA', 512, 4096, 4194304, 'MOUNTED', 'NORMAL', 409600, 286720, 70.00),
    ('FRA', 512, 4096, 4194304, 'MOUNTED', 'EXTERN', 204800, 53248, 26.00),
    ('REDO', 512, 4096, 1048576, 'MOUNTED', 'HIGH', 20480, 6144, 30.00);

CREATE TABLE hotObject (
    owner VARCHAR, objectName VARCHAR, objectType VARCHAR, event VARCHAR, totalWaitTime BIGINT
);
INSERT INTO hotObject VALUES
    ('APP_OWNER', 'ORDERS', 'TABLE', 'db file sequential read', 912004),
    ('APP_OWNER', 'ORDERS_PK', 'INDEX', 'buffer busy waits', 410221),
    ('HR', 'PAYROLL_HISTORY', 'TABLE', 'db file scattered read', 388410),
    ('HR', 'EMPLOYEES', 'TABLE', 'enq: TX - row lock contention', 120400);

CREATE TABLE completeReport (
    tablespaceName VARCHAR, status VARCHAR, tsType VARCHAR, objects INT, files INT,
    allocatedMb DECIMAL(12,2), usedMb DECIMAL(12,2), maxSizeMb DECIMAL(12,2), maxFreeMb DECIMAL(12,2),
    maxFreePct DECIMAL(5,2)
);
INSERT INTO completeReport VALUES
    ('APP_DATA', 'ONLINE', 'PERMANENT', 6, 2, 30720.00, 29900.00, 30720.00, 820.00, 2.67),
    ('APP_INDEX', 'ONLINE', 'PERMANENT', 4, 1, 10240.00, 6420.00, 20480.00, 14060.00, 68.65),
    ('SYSAUX', 'ONLINE', 'PERMANENT', 2, 2, 2048.00, 1740.00, 32767.98, 31027.98, 94.69),
    ('SYSTEM', 'ONLINE', 'PERMANENT', 2, 2, 1024.00, 905.00, 32767.98, 31862.98, 97.24),
    ('TEMP', 'ONLINE', 'TEMPORARY', 0, 2, 2048.00, 256.00, 32767.98, 32511.98, 99.22),
    ('UNDOTBS1', 'ONLINE', 'UNDO', 1, 1, 4096.00, 812.00, 32767.98, 31955.98, 97.52),
    ('USERS', 'ONLINE', 'PERMANENT', 6, 2, 5120.00, 2870.00, 32767.98, 29897.98, 91.24);

INSERT INTO routes VALUES
    ('dba/memoryAdvisor/AsyncIo', 'list', TRUE, $$SELECT * FROM asyncIo$$),
    ('dba/MemoryAdvisor/hitRates', 'list', TRUE, $$SELECT * FROM hitRates$$),
    ('dba/MemoryAdvisor/BufferPoolIo', 'list', TRUE, $$SELECT * FROM bufferPoolIo$$),
    ('dba/databaseReports/connectionBalance', 'list', TRUE, $$SELECT * FROM connectionBalance$$),
    ('dba/databaseReports/dbErrors', 'list', TRUE, $$SELECT * FROM databaseError ORDER BY problemId$$),
    ('dba/MemoryAdvisor/dbCacheAdvice', 'list', TRUE, $$SELECT * FROM dbCacheAdvise ORDER BY sizeForEstimate$$),
    ('dba/redoLogFiles/listRedoLogFiles', 'list', TRUE, $$SELECT * FROM listRedoLogFiles ORDER BY "group"$$),
    ('dba/redoLogFiles/viewRedoLogVolume', 'list', TRUE, $$SELECT * FROM viewRedoLogVolume$$),
    ('dba/redoLogFiles/viewRedoLogSwitches', 'list', TRUE, $$SELECT * FROM viewRedoLogSwitch$$),
    ('dba/redoLogFiles/archivedLogGenerations', 'list', TRUE, $$SELECT * FROM archivedLogGeneration$$),
    ('dba/MemoryAdvisor/SharedPoolAdvice', 'list', TRUE, $$SELECT * FROM sharedPoolAdvice ORDER BY sharedPoolMb$$),
    ('dba/MemoryAdvisor/SgaResizeOps', 'list', TRUE, $$SELECT * FROM sgaResizeOps$$),
    ('dba/MemoryAdvisor/PgaUgaParameters', 'list', TRUE, $$SELECT * FROM pgaUgaParameters$$),
    ('dba/MemoryAdvisor/pgaHistogram', 'list', TRUE, $$SELECT * FROM pgaHistogram ORDER BY sizeMb$$),
    ('dba/MemoryAdvisor/PgaReport', 'list', TRUE, $$SELECT * FROM pgaReport ORDER BY pgaMb$$),
    ('dba/MemoryAdvisor/TopPga', 'list', TRUE, $$SELECT * FROM topPga ORDER BY pgaMemoryMb DESC$$),
    ('dba/MemoryAdvisor/SizeFlashbackLogBuffer', 'list', TRUE, $$SELECT * FROM sizeFlashbackLogBuffer$$),
    ('dba/MemoryAdvisor/SqlWorkArea', 'list', TRUE, $$SELECT * FROM sqlWorkArea ORDER BY seconds DESC$$),
    ('dba/MemoryAdvisor/PathIoBufferedIo', 'list', TRUE, $$SELECT * FROM pathIoBufferedIo$$),
    ('dba/MemoryAdvisor/WaitsBySegment', 'list', TRUE, $$SELECT * FROM waitsBySegment ORDER BY quantity DESC$$),
    ('dba/MemoryAdvisor/WaitsByBufferType', 'list', TRUE, $$SELECT * FROM waitsByBufferType ORDER BY quantity DESC$$),
    ('dba/controlFiles/records', 'list', TRUE, $$SELECT * FROM controlFile$$),
    ('dba/controlFiles/names', 'list', TRUE, $$SELECT * FROM controlFileName$$),
    ('dba/databaseReports/throughput', 'list', TRUE, $$SELECT * FROM throughput$$),
    ('dba/databaseReports/thresholds', 'list', TRUE, $$SELECT * FROM thresholds$$),
    ('dba/MemoryAdvisor/memoryTargetAdvice', 'list', TRUE, $$SELECT * FROM memoryTargetAdvice ORDER BY memorySizeMb$$),
    ('dba/MemoryAdvisor/memoryDynamicComponent', 'list', TRUE, $$SELECT * FROM memoryDynamic$$),
    ('dba/MemoryAdvisor/ShowSGA', 'list', TRUE, $$SELECT * FROM showSga$$),
    ('dba/storageUsage/failGroup', 'list', TRUE, $$SELECT * FROM dbFailGroup$$),
    ('dba/storageUsage/attribute', 'list', TRUE, $$SELECT * FROM dbAttribute$$),
    ('dba/storageUsage/compatibility', 'list', TRUE, $$SELECT * FROM dbCompatibility$$),
    ('dba/storageUsage/spaceUsedasmDiskGroups', 'list', TRUE, $$SELECT * FROM spaceUsedAsmDiskGroups$$),
    ('dba/databaseReports/hotObjects', 'list', TRUE, $$SELECT * FROM hotObject ORDER BY totalWaitTime DESC$$),
    ('dba/spaceUsage/completeReport', 'list', TRUE, $$SELECT * FROM completeReport ORDER BY tablespaceName$$),
    ('dba/spaceUsage/tables', 'list', TRUE,
     $$SELECT owner, segmentName, segmentType, tablespaceName, ROUND(sizeMb / 1024, 2) AS sizeGb FROM segments
        WHERE segmentType = CASE WHEN :searchTopSpaceUsage.searchType IN ('PA', 'PS') THEN 'TABLE PARTITION' ELSE 'TABLE' END
        AND (:searchTopSpaceUsage.searchType IN ('A', 'PA') OR owner = UPPER(:searchTopSpaceUsage.name))
        ORDER BY sizeMb DESC FETCH FIRST 10 ROWS ONLY$$),
    ('dba/spaceUsage/index', 'list', TRUE,
     $$SELECT owner, segmentName, segmentType, tablespaceName, ROUND(sizeMb / 1024, 2) AS sizeGb FROM segments
        WHERE segmentType = CASE WHEN :searchTopSpaceUsage.searchType IN ('PA', 'PS') THEN 'INDEX PARTITION' ELSE 'INDEX' END
        AND (:searchTopSpaceUsage.searchType IN ('A', 'PA') OR owner = UPPER(:searchTopSpaceUsage.name))
        ORDER BY sizeMb DESC FETCH FIRST 10 ROWS ONLY$$),
    ('dba/spaceUsage/segments', 'list', TRUE,
     $$SELECT name, COUNT(*) AS count FROM (SELECT CASE WHEN :searchNumberSegment.searchType = 'TS'
        THEN tablespaceName ELSE segmentType END AS name FROM segments
        WHERE :searchNumberSegment.searchType <> 'TT' OR tablespaceName = UPPER(:searchNumberSegment.name))
        GROUP BY name ORDER BY count DESC, name$$);

-- Data Guard ---------------------------------------------------------------------------------

CREATE TABLE basicInformation (
    dbName VARCHAR, databaseRole VARCHAR, instance VARCHAR, openMode VARCHAR, protectionMode VARCHAR,
    protectionLevel VARCHAR, switchoverStatus VARCHAR
);
INSERT INTO basicInformation VALUES
    ('ORCL', 'PRIMARY', 'ORCL', 'READ WRITE', 'MAXIMUM PERFORMANCE', 'MAXIMUM PERFORMANCE', 'TO STANDBY'),
    ('ORCLSTBY', 'PHYSICAL STANDBY', 'ORCLSTBY', 'MOUNTED', 'MAXIMUM PERFORMANCE', 'MAXIMUM PERFORMANCE', 'NOT ALLOWED');

CREATE TABLE checkingGap (thread INT, received INT, applied INT, difference INT, resetLogsChange BIGINT);
INSERT INTO checkingGap VALUES (1, 4183, 4181, 2, 1920977);

CREATE TABLE checkingMessageStatus (line INT PRIMARY KEY, supportString VARCHAR);
INSERT INTO checkingMessageStatus VALUES
    (1, '17/12/2026 06:00:44 Media Recovery Log /u02/fra/ORCLSTBY/archivelog/1_4182_1120034417.arc'),
    (2, '17/12/2026 06:00:51 Media Recovery Waiting for thread 1 sequence 4183 (in transit)'),
    (3, '17/12/2026 06:01:02 RFS[3]: Selected log 5 for thread 1 sequence 4184 dbid 1620034417 branch 1120034417'),
    (4, '17/12/2026 09:30:12 Archived Log entry 811 added for thread 1 sequence 4183 ID 0x6090e671 dest 1');

CREATE TABLE checkingMrpRfs (
    dbName VARCHAR, process VARCHAR, status VARCHAR, thread INT, sequence INT, block INT, blocks INT
);
INSERT INTO checkingMrpRfs VALUES
    ('ORCL', 'ARCH', 'CLOSING', 1, 4183, 407552, 1722),
    ('ORCL', 'ARCH', 'CONNECTED', 0, 0, 0, 0),
    ('ORCL', 'LNS', 'WRITING', 1, 4184, 21044, 1),
    ('ORCLSTBY', 'ARCH', 'CLOSING', 1, 4182, 409600, 911),
    ('ORCLSTBY', 'RFS', 'IDLE', 1, 4184, 21044, 1),
    ('ORCLSTBY', 'RFS', 'IDLE', 0, 0, 0, 0),
    ('ORCLSTBY', 'MRP0', 'APPLYING_LOG', 1, 4184, 21040, 409600);

CREATE TABLE recoveryProcess (startTime VARCHAR, item VARCHAR, mbSec DECIMAL(8,2));
INSERT INTO recoveryProcess VALUES
    ('17/12/2026 06:09:51', 'Active Apply Rate', 1.84),
    ('17/12/2026 06:09:51', 'Average Apply Rate', 0.97),
    ('17/12/2026 06:09:51', 'Maximum Apply Rate', 12.40),
    ('17/12/2026 06:09:51', 'Redo Applied', 9418.00);

CREATE TABLE statisticsDataguard (name VARCHAR, value VARCHAR, unit VARCHAR, timeComputed VARCHAR);
INSERT INTO statisticsDataguard VALUES
    ('transport lag', '+00 00:00:00', 'day(2) to second(0) interval', '17/12/2026 09:31:02'),
    ('apply lag', '+00 00:00:04', 'day(2) to second(0) interval', '17/12/2026 09:31:02'),
    ('apply finish time', '+00 00:00:00.312', 'day(2) to second(3) interval', '17/12/2026 09:31:02'),
    ('estimated startup time', '14', 'second', '17/12/2026 09:31:02');

INSERT INTO routes VALUES
    ('dba/dataguard/validaConexao', 'boolean', TRUE,
     $$SELECT COUNT(*) > 0 FROM accounts WHERE dbName = :account.dbName AND role = 'STANDBY'
        AND UPPER(primaryName) = UPPER(:dbName)$$),
    ('dba/dataguard/basicInformation', 'list', TRUE,
     $$SELECT databaseRole, instance, openMode, protectionMode, protectionLevel, switchoverStatus
        FROM basicInformation WHERE dbName = :account.dbName$$),
    ('dba/dataguard/checkingGap', 'list', TRUE, $$SELECT * FROM checkingGap$$),
    ('dba/dataguard/checkingMessageStatus', 'list', TRUE,
     $$SELECT supportString FROM checkingMessageStatus ORDER BY line$$),
    ('dba/dataguard/checkingMrpRfs', 'list', TRUE,
     $$SELECT process, status, thread, sequence, block, blocks FROM checkingMrpRfs WHERE dbName = :account.dbName
        AND (process NOT LIKE 'MRP%' OR (SELECT mrpRunning FROM accounts WHERE dbName = :account.dbName))$$),
    ('dba/dataguard/recoveryProcess', 'list', TRUE, $$SELECT * FROM recoveryProcess$$),
    ('dba/dataguard/statisticsDataguard', 'list', TRUE, $$SELECT * FROM statisticsDataguard$$),
    ('dba/dataguard/mrpProcessStatus', 'boolean', TRUE,
     $$SELECT COALESCE(mrpRunning, FALSE) FROM accounts WHERE dbName = :account.dbName$$),
    ('dba/dataguard/startMrpProcess/redoApply', 'object', TRUE,
     $$UPDATE accounts SET mrpRunning = TRUE WHERE dbName = :account.dbName AND role = 'STANDBY' AND NOT mrpRunning;
       SELECT CASE WHEN :rows > 0 THEN 'Managed recovery process started (redo apply).'
        ELSE 'ORA-01153: an incompatible media recovery is active' END AS supportString$$),
    ('dba/dataguard/startMrpProcess/realTimeApply', 'object', TRUE,
     $$UPDATE accounts SET mrpRunning = TRUE WHERE dbName = :account.dbName AND role = 'STANDBY' AND NOT mrpRunning;
       SELECT CASE WHEN :rows > 0 THEN 'Managed recovery process started (real-time apply, using current logfile).'
        ELSE 'ORA-01153: an incompatible media recovery is active' END AS supportString$$),
    ('dba/dataguard/stopMrpProcess', 'object', TRUE,
     $$UPDATE accounts SET mrpRunning = FALSE WHERE dbName = :account.dbName AND role = 'STANDBY' AND mrpRunning;
       SELECT CASE WHEN :rows > 0 THEN 'Managed recovery process stopped.'
        ELSE 'ORA-16136: Managed Standby Recovery not active' END AS supportString$$);

-- Performance --------------------------------------------------------------------------------

-- The series of the capacity and overview charts (CapacityReport): one row per metric and time.
CREATE TABLE capacityReport (metric VARCHAR, endTime VARCHAR, instanceNumber INT, value DECIMAL(10,2));
INSERT INTO capacityReport
    SELECT m.metric, FORMATDATETIME(DATEADD(MINUTE, 15 * x, TIMESTAMP '2026-12-17 07:00:00'), 'dd/MM HH:mm'), 1,
        ROUND(m.base + m.swing * SIN(x / 2.0) + m.swing * x / 24.0, 2)
    FROM (VALUES ('cpuUsage', 35, 20), ('memoryUsage', 68, 6), ('networkTimeSeries', 12, 9),
        ('cpuUsagePerDbHost', 41, 22), ('osLoadPerCpu', 0.9, 0.6), ('memoryUsagePerDbInstance', 72, 5))
        AS m(metric, base, swing),
        SYSTEM_RANGE(0, 11);

CREATE TABLE gpi (endTime VARCHAR, workPerDbWaitTimeRatio DECIMAL(8,2));
INSERT INTO gpi
    SELECT FORMATDATETIME(DATEADD(MINUTE, 15 * x, TIMESTAMP '2026-12-17 07:00:00'), 'dd/MM HH:mm'),
        ROUND(4.5 + 2 * COS(x / 3.0), 2) FROM SYSTEM_RANGE(0, 11);

CREATE TABLE cpuTimeSql (
    cpuTime BIGINT, elapsedTime BIGINT, diskReads BIGINT, bufferGets BIGINT, rowsProcessed BIGINT, sqlText VARCHAR
);
INSERT INTO cpuTimeSql VALUES
    (812400311, 1040221877, 5120442, 80415201, 48210, 'SELECT emp_id, SUM(amount) FROM payroll_history GROUP BY emp_id ORDER BY 2 DESC'),
    (214002117, 390412004, 1204511, 12044781, 912, 'SELECT * FROM orders_archive WHERE order_date < :b1 ORDER BY order_date'),
    (98120441, 120014552, 2011, 9120334, 1845230, 'UPDATE orders SET status = :1 WHERE order_id = :2'),
    (41220019, 44870112, 410, 812004, 107, 'SELECT e.last_name, d.department_name FROM employees e JOIN departments d USING (department_id)');

CREATE TABLE cpuWaitIoTimeSql (
    sessionId INT, sessionSerial INT, userId INT, program VARCHAR, cpu BIGINT, waiting BIGINT, io BIGINT, total BIGINT
);
INSERT INTO cpuWaitIoTimeSql VALUES
    (23, 4107, 98, 'JDBC Thin Client', 81240, 12004, 51204, 144448),
    (58, 7731, 104, 'java@appsrv02', 21400, 8120, 12045, 41565),
    (37, 18211, 87, 'sqlplus@dbhost01 (TNS V1-V3)', 1204, 33800, 120, 35124),
    (45, 2290, 121, 'JDBC Thin Client', 412, 10, 41, 463);

CREATE TABLE elapsedTimeSql (sqlId VARCHAR, childNumber INT, elapsedTime BIGINT, sqlText VARCHAR);
INSERT INTO elapsedTimeSql VALUES
    ('4x8mz0kq2b1vd', 0, 1040221877, 'SELECT emp_id, SUM(amount) FROM payroll_history GROUP BY emp_id ORDER BY 2 DESC'),
    ('9vh2d1b7n0m4x', 1, 390412004, 'SELECT * FROM orders_archive WHERE order_date < :b1 ORDER BY order_date'),
    ('b6usrg82hwsa3', 0, 120014552, 'UPDATE orders SET status = :1 WHERE order_id = :2'),
    ('7ps3kbd0t2w5a', 0, 44870112, 'UPDATE employees SET salary = salary * 1.05 WHERE department_id = :1');

CREATE TABLE highestLockWaitsSql (
    ranking INT, sqlText VARCHAR, appTimeMs BIGINT, appTimePct DECIMAL(5,2), pctOfAppTime DECIMAL(5,2)
);
INSERT INTO highestLockWaitsSql VALUES
    (1, 'UPDATE employees SET salary = salary * 1.05 WHERE department_id = :1', 338120, 88.12, 61.40),
    (2, 'UPDATE orders SET status = :1 WHERE order_id = :2', 120448, 12.04, 21.87),
    (3, 'DELETE FROM orders_archive WHERE order_date < ADD_MONTHS(SYSDATE, -24)', 92004, 4.10, 16.73);

CREATE TABLE orderedByExecutionsSql (sqlId VARCHAR, childNumber INT, sqlText VARCHAR, executions BIGINT);
INSERT INTO orderedByExecutionsSql VALUES
    ('b6usrg82hwsa3', 0, 'UPDATE orders SET status = :1 WHERE order_id = :2', 1845230),
    ('0k8522rmdzg4k', 0, 'select privilege# from sysauth$ where (grantee#=:1 or grantee#=1) and privilege#>0', 912004),
    ('g2a9s1x6h0fpn', 0, 'SELECT * FROM v$session WHERE status = ''ACTIVE''', 4120),
    ('4x8mz0kq2b1vd', 0, 'SELECT emp_id, SUM(amount) FROM payroll_history GROUP BY emp_id ORDER BY 2 DESC', 31);

CREATE TABLE physicalReadsSql (diskReads BIGINT, sqlText VARCHAR);
INSERT INTO physicalReadsSql VALUES
    (5120442, 'SELECT emp_id, SUM(amount) FROM payroll_history GROUP BY emp_id ORDER BY 2 DESC'),
    (1204511, 'SELECT * FROM orders_archive WHERE order_date < :b1 ORDER BY order_date'),
    (2011, 'UPDATE orders SET status = :1 WHERE order_id = :2');

CREATE TABLE userIoWaitTimeSql (sqlId VARCHAR, cpu BIGINT, wait BIGINT, io BIGINT, total BIGINT);
INSERT INTO userIoWaitTimeSql VALUES
    ('4x8mz0kq2b1vd', 81240, 12004, 51204, 144448),
    ('9vh2d1b7n0m4x', 21400, 2120, 36045, 59565),
    ('b6usrg82hwsa3', 9812, 8120, 2011, 19943);

CREATE TABLE segmentDbBlockChange (owner VARCHAR, objectName VARCHAR, objectType VARCHAR, dbBlockChangesTotal BIGINT);
INSERT INTO segmentDbBlockChange VALUES
    ('APP_OWNER', 'ORDERS', 'TABLE', 4120448), ('APP_OWNER', 'ORDERS_PK', 'INDEX', 1920112),
    ('SYS', 'SEG$', 'TABLE', 120044), ('HR', 'EMPLOYEES', 'TABLE', 48016);

CREATE TABLE segmentHighestLockWait (name VARCHAR, rowLockWaits INT, pct DECIMAL(5,2));
INSERT INTO segmentHighestLockWait VALUES ('EMPLOYEES', 412, 61.40), ('ORDERS', 147, 21.91), ('ORDERS_ARCHIVE', 112, 16.69);

CREATE TABLE segmentPhysicalRead (name VARCHAR, objectType VARCHAR, totalPhysicaReads BIGINT);
INSERT INTO segmentPhysicalRead VALUES
    ('PAYROLL_HISTORY', 'TABLE', 5120442), ('ORDERS_ARCHIVE', 'TABLE', 1204511), ('ORDERS_PK', 'INDEX', 81200);

CREATE TABLE segmentTableScan (owner VARCHAR, objectName VARCHAR, objectType VARCHAR, tableScansTotal BIGINT);
INSERT INTO segmentTableScan VALUES
    ('HR', 'PAYROLL_HISTORY', 'TABLE', 31), ('APP_OWNER', 'ORDERS_ARCHIVE', 'TABLE', 12), ('SCOTT', 'EMP', 'TABLE', 4120);

CREATE TABLE segmentUnoptimizedRead (owner VARCHAR, objectName VARCHAR, objectType VARCHAR, unoptimizedReads BIGINT);
INSERT INTO segmentUnoptimizedRead VALUES
    ('HR', 'PAYROLL_HISTORY', 'TABLE', 4810220), ('APP_OWNER', 'ORDERS_ARCHIVE', 'TABLE', 1104001),
    ('APP_OWNER', 'ORDERS_PK', 'INDEX', 60412);

-- Buffer busy waits and their global cache ('gc ...') kind, told apart by the event.
CREATE TABLE concBufferBusyWait (
    instanceId INT, owner VARCHAR, object VARCHAR, objectType VARCHAR, event VARCHAR, fileId INT,
    blockId INT, sqlId VARCHAR
);
INSERT INTO concBufferBusyWait VALUES
    (1, 'APP_OWNER', 'ORDERS', 'TABLE', 'buffer busy waits', 10, 184211, 'b6usrg82hwsa3'),
    (1, 'APP_OWNER', 'ORDERS_PK', 'INDEX', 'buffer busy waits', 12, 20412, 'b6usrg82hwsa3'),
    (1, 'SYS', '_SYSSMU7_2847521938$', 'TYPE2 UNDO', 'buffer busy waits', 4, 1288, '7ps3kbd0t2w5a'),
    (1, 'APP_OWNER', 'ORDERS', 'TABLE', 'gc buffer busy acquire', 10, 184211, 'b6usrg82hwsa3'),
    (1, 'HR', 'EMPLOYEES', 'TABLE', 'gc buffer busy release', 7, 3321, '7ps3kbd0t2w5a');

CREATE TABLE concITLWaitsEvent (instanceId INT, owner VARCHAR, objectName VARCHAR, objectType VARCHAR, itlWaitsValue INT);
INSERT INTO concITLWaitsEvent VALUES
    (1, 'APP_OWNER', 'ORDERS', 'TABLE', 48), (1, 'APP_OWNER', 'ORDERS_PK', 'INDEX', 17), (1, 'HR', 'EMPLOYEES', 'TABLE', 3);

CREATE TABLE bps (wbps DECIMAL(10,2), wtbps DECIMAL(10,2), wtops DECIMAL(10,2), rkbps DECIMAL(10,2), rtkbps DECIMAL(10,2), rtops DECIMAL(10,2));
INSERT INTO bps VALUES (1840.25, 2210.40, 182.10, 9120.55, 11204.80, 640.33);

CREATE TABLE ioStatByFileTypeSummary (fileType VARCHAR, reads BIGINT, writes BIGINT, waitTimeSec DECIMAL(10,2), avgWaitMs DECIMAL(8,2));
INSERT INTO ioStatByFileTypeSummary VALUES
    ('Data File', 5184052, 412008, 8120.44, 1.45), ('Temp File', 301200, 298004, 412.10, 0.69),
    ('Log File', 1204, 920412, 1804.22, 1.96), ('Archive Log', 91204, 91204, 204.12, 1.12),
    ('Control File', 41220, 12004, 40.88, 0.76);

CREATE TABLE fileIoStat (name VARCHAR, phyrds BIGINT, phywrts BIGINT, readTim BIGINT, writeTim BIGINT);
INSERT INTO fileIoStat VALUES
    ('/u01/app/oracle/oradata/ORCL/orclpdb/app_data01.dbf', 2810442, 201004, 412004, 88120),
    ('/u01/app/oracle/oradata/ORCL/orclpdb/app_data02.dbf', 1604112, 120044, 240112, 41200),
    ('/u01/app/oracle/oradata/ORCL/orclpdb/users01.dbf', 612004, 40112, 92004, 12004),
    ('/u01/app/oracle/oradata/ORCL/system01.dbf', 120448, 21004, 12004, 4120),
    ('/u01/app/oracle/oradata/ORCL/undotbs01.dbf', 41200, 91204, 4120, 18412);

CREATE TABLE typesUserActivities (activityName VARCHAR, timeSecs DECIMAL(12,2), pctTime DECIMAL(5,2));
INSERT INTO typesUserActivities VALUES
    ('DB time', 41204.55, 100.00), ('DB CPU', 24120.10, 58.54), ('sql execute elapsed time', 38120.44, 92.52),
    ('parse time elapsed', 1204.12, 2.92), ('PL/SQL execution elapsed time', 2410.80, 5.85);

CREATE TABLE tablespaceIoStat (name VARCHAR, totalBlockIo BIGINT);
INSERT INTO tablespaceIoStat VALUES
    ('APP_DATA', 4735602), ('USERS', 652116), ('APP_INDEX', 412004), ('SYSTEM', 141452), ('UNDOTBS1', 132404), ('SYSAUX', 98120);

CREATE TABLE responseTimeMetric (metricName VARCHAR, minimum DECIMAL(10,2), average DECIMAL(10,2), maximum DECIMAL(10,2));
INSERT INTO responseTimeMetric VALUES
    ('SQL Service Response Time', 0.41, 1.22, 9.80), ('Response Time Per Txn', 12.04, 48.12, 310.44),
    ('Average Synchronous Single-Block Read Latency', 0.38, 1.45, 6.12);

CREATE TABLE currentSessionWait (sid INT, username VARCHAR, waitClass VARCHAR, totalWaits BIGINT, timeWaitedSecs DECIMAL(10,2));
INSERT INTO currentSessionWait VALUES
    (23, 'HR', 'User I/O', 412004, 812.44), (37, 'SCOTT', 'Application', 12, 338.12),
    (58, 'APP_OWNER', 'Commit', 91204, 41.20), (45, 'EXAMPLE', 'Idle', 820, 1204.55);

CREATE TABLE ioSize (event VARCHAR, min DECIMAL(10,2), avg DECIMAL(10,2), max DECIMAL(10,2), count BIGINT);
INSERT INTO ioSize VALUES
    ('db file sequential read', 8.00, 8.00, 8.00, 5120442), ('db file scattered read', 16.00, 112.40, 1024.00, 301204),
    ('direct path read', 64.00, 812.10, 1024.00, 91204), ('log file parallel write', 0.50, 24.80, 1024.00, 920412);

CREATE TABLE userIoWait (
    sessionId INT, sessionTime BIGINT, pctTimeWaited DECIMAL(5,2), username VARCHAR, program VARCHAR, waitEvent VARCHAR
);
INSERT INTO userIoWait VALUES
    (23, 4810, 61.20, 'HR', 'JDBC Thin Client', 'db file sequential read'),
    (58, 6120, 12.40, 'APP_OWNER', 'java@appsrv02', 'db file scattered read'),
    (45, 120, 0.80, 'EXAMPLE', 'JDBC Thin Client', 'direct path read');

CREATE TABLE individualWaitEvent (name VARCHAR, endTime VARCHAR, timeWaited BIGINT);
INSERT INTO individualWaitEvent VALUES
    ('User I/O', '17/12 09:15', 41204), ('Commit', '17/12 09:15', 8120), ('Concurrency', '17/12 09:15', 2210),
    ('User I/O', '17/12 09:30', 38120), ('Commit', '17/12 09:30', 9014), ('Application', '17/12 09:30', 33812);

CREATE TABLE ioWaitLatency (event VARCHAR, waitCount BIGINT, timeWaited BIGINT, avgMs DECIMAL(8,2));
INSERT INTO ioWaitLatency VALUES
    ('db file sequential read', 5120442, 742464, 1.45), ('db file scattered read', 301204, 120481, 4.00),
    ('log file sync', 920412, 180400, 1.96), ('direct path read', 91204, 41042, 4.50);

CREATE TABLE topStatement (sqlId VARCHAR, sqlText VARCHAR, elapsedTime BIGINT, cpuTime BIGINT, userIoWaitTime BIGINT);
INSERT INTO topStatement VALUES
    ('4x8mz0kq2b1vd', 'SELECT emp_id, SUM(amount) FROM payroll_history GROUP BY emp_id ORDER BY 2 DESC', 1040221877, 812400311, 201220400),
    ('9vh2d1b7n0m4x', 'SELECT * FROM orders_archive WHERE order_date < :b1 ORDER BY order_date', 390412004, 214002117, 160112004),
    ('b6usrg82hwsa3', 'UPDATE orders SET status = :1 WHERE order_id = :2', 120014552, 98120441, 2011004);

CREATE TABLE waitClass (name VARCHAR, totalWaits BIGINT, pctWaits DECIMAL(5,2), timeWaitedSecs DECIMAL(12,2), pctTime DECIMAL(5,2));
INSERT INTO waitClass VALUES
    ('User I/O', 5512850, 71.30, 9120.44, 55.10), ('Commit', 920412, 11.90, 1804.22, 10.90),
    ('System I/O', 1104201, 14.28, 2210.12, 13.35), ('Application', 1204, 0.02, 3381.20, 20.43),
    ('Concurrency', 186012, 2.41, 36.12, 0.22);

CREATE TABLE diskGroup (
    name VARCHAR, totalGb DECIMAL(10,2), activeDisks INT, reads1k DECIMAL(12,2), writes1k DECIMAL(12,2),
    readTime DECIMAL(12,2), writeTime DECIMAL(12,2), avgReadMs DECIMAL(8,2)
);
INSERT INTO diskGroup VALUES
    ('DATA', 400.00, 4, 5184.05, 412.01, 8120.44, 1204.12, 1.57),
    ('FRA', 200.00, 2, 91.20, 1011.62, 204.12, 1120.40, 2.24),
    ('REDO', 20.00, 3, 1.20, 920.41, 2.04, 1804.22, 1.70);

CREATE TABLE asmFile (
    rootName VARCHAR, diskGroupName VARCHAR, fileType VARCHAR, fileName VARCHAR, allocatedMb DECIMAL(12,2),
    primaryRegion VARCHAR, stripeType VARCHAR, hotIo1k DECIMAL(12,2), coldIo1k DECIMAL(12,2)
);
INSERT INTO asmFile VALUES
    ('ORCL', 'DATA', 'DATAFILE', 'APP_DATA.271.1120035001', 16392.00, 'COLD', 'COARSE', 0.00, 2810.44),
    ('ORCL', 'DATA', 'DATAFILE', 'USERS.262.1120034501', 4104.00, 'COLD', 'COARSE', 0.00, 612.00),
    ('ORCL', 'REDO', 'ONLINELOG', 'group_1.257.1120034419', 404.00, 'COLD', 'FINE', 0.00, 306.80),
    ('ORCL', 'FRA', 'ARCHIVELOG', 'thread_1_seq_4183.512.1221356405', 1722.00, 'COLD', 'COARSE', 0.00, 1.72);

CREATE TABLE asmDisk (diskPath VARCHAR, totalMb INT, avgReadMs DECIMAL(8,2), io1k DECIMAL(12,2), ioSecs DECIMAL(12,2), pctIo DECIMAL(5,2), pctTime DECIMAL(5,2));
INSERT INTO asmDisk VALUES
    ('/dev/oracleasm/disks/DATA01', 102400, 1.52, 1412.20, 2204.10, 25.80, 26.10),
    ('/dev/oracleasm/disks/DATA02', 102400, 1.61, 1398.41, 2251.44, 25.55, 26.66),
    ('/dev/oracleasm/disks/FRA01', 102400, 2.20, 551.40, 662.10, 10.07, 7.84),
    ('/dev/oracleasm/disks/REDO01', 6826, 1.70, 307.20, 601.40, 5.61, 7.12);

CREATE TABLE asmOperation (
    name VARCHAR, operation VARCHAR, state VARCHAR, power INT, actualPower INT, estWork INT, pctDone DECIMAL(5,2),
    estRate INT, estMinutes INT
);
INSERT INTO asmOperation VALUES
    ('DATA', 'REBAL', 'RUN', 4, 4, 20480, 37.50, 2120, 6),
    ('FRA', 'REBAL', 'WAIT', 1, 0, 0, 0.00, 0, 0);

CREATE TABLE asmTemplate (name VARCHAR, system VARCHAR, redundancy VARCHAR, stripe VARCHAR, primaryRegion VARCHAR);
INSERT INTO asmTemplate VALUES
    ('DATAFILE', 'Y', 'MIRROR', 'COARSE', 'COLD'), ('ONLINELOG', 'Y', 'MIRROR', 'FINE', 'COLD'),
    ('CONTROLFILE', 'Y', 'HIGH', 'FINE', 'COLD'), ('ARCHIVELOG', 'Y', 'MIRROR', 'COARSE', 'COLD'),
    ('APP_HOT', 'N', 'MIRROR', 'FINE', 'HOT');

CREATE TABLE sessionWait (count INT, state VARCHAR, event VARCHAR);
INSERT INTO sessionWait VALUES
    (61, 'WAITING', 'SQL*Net message from client'), (7, 'WAITING', 'db file sequential read'),
    (2, 'WAITING', 'enq: TX - row lock contention'), (1, 'WAITED SHORT TIME', 'log file sync'),
    (9, 'WAITED KNOWN TIME', 'db file scattered read');

INSERT INTO routes VALUES
    ('dba/performance/overview/cpuUsage', 'list', TRUE,
     $$SELECT endTime, instanceNumber, value FROM capacityReport WHERE metric = 'cpuUsage' ORDER BY endTime$$),
    ('dba/performance/overview/memoryUsage', 'list', TRUE,
     $$SELECT endTime, instanceNumber, value FROM capacityReport WHERE metric = 'memoryUsage' ORDER BY endTime$$),
    ('dba/performance/overview/gpi', 'list', TRUE, $$SELECT * FROM gpi ORDER BY endTime$$),
    ('dba/cpuTimeSql/sql', 'list', TRUE, $$SELECT * FROM cpuTimeSql ORDER BY cpuTime DESC$$),
    ('dba/cpuWaitIoTimeSql/sql', 'list', TRUE, $$SELECT * FROM cpuWaitIoTimeSql ORDER BY total DESC$$),
    ('dba/elapsedTimeSql/sql', 'list', TRUE, $$SELECT * FROM elapsedTimeSql ORDER BY elapsedTime DESC$$),
    ('dba/highestLockWaitsSql/sql', 'list', TRUE, $$SELECT * FROM highestLockWaitsSql ORDER BY ranking$$),
    ('dba/orderedByExecutionsSql/sql', 'list', TRUE, $$SELECT * FROM orderedByExecutionsSql ORDER BY executions DESC$$),
    ('dba/physicalReadsSql/sql', 'list', TRUE, $$SELECT * FROM physicalReadsSql ORDER BY diskReads DESC$$),
    ('dba/userIoWaitTimeSql/sql', 'list', TRUE, $$SELECT * FROM userIoWaitTimeSql ORDER BY total DESC$$),
    ('dba/segmentDbBlockChanges/segments', 'list', TRUE, $$SELECT * FROM segmentDbBlockChange ORDER BY dbBlockChangesTotal DESC$$),
    ('dba/segmentHighestLockWaits/segments', 'list', TRUE, $$SELECT * FROM segmentHighestLockWait ORDER BY rowLockWaits DESC$$),
    ('dba/segmentPhysicalReads/segments', 'list', TRUE, $$SELECT * FROM segmentPhysicalRead ORDER BY totalPhysicaReads DESC$$),
    ('dba/segmentTableScans/segments', 'list', TRUE, $$SELECT * FROM segmentTableScan ORDER BY tableScansTotal DESC$$),
    ('dba/segmentUnoptimizedReads/segments', 'list', TRUE, $$SELECT * FROM segmentUnoptimizedRead ORDER BY unoptimizedReads DESC$$),
    ('dba/concurrency/concBufferBusyWaits', 'list', TRUE,
     $$SELECT * FROM concBufferBusyWait WHERE event NOT LIKE 'gc %'$$),
    ('dba/concurrency/concGlobalCacheBBW', 'list', TRUE,
     $$SELECT * FROM concBufferBusyWait WHERE event LIKE 'gc %'$$),
    ('dba/concurrency/concITLWaitsEvent', 'list', TRUE, $$SELECT * FROM concITLWaitsEvent ORDER BY itlWaitsValue DESC$$),
    ('dba/ioMonitoring/bps', 'object', TRUE, $$SELECT * FROM bps$$),
    ('dba/ioMonitoring/ioStatByFileTypeSummary', 'list', TRUE, $$SELECT * FROM ioStatByFileTypeSummary$$),
    ('dba/ioMonitoring/fileIoStat', 'list', TRUE, $$SELECT * FROM fileIoStat ORDER BY phyrds + phywrts DESC$$),
    ('dba/ioMonitoring/typeUserActivities', 'list', TRUE, $$SELECT * FROM typesUserActivities$$),
    ('dba/ioMonitoring/tablespaceIoStat', 'list', TRUE, $$SELECT * FROM tablespaceIoStat ORDER BY totalBlockIo DESC$$),
    ('dba/ioMonitoring/responseTimeMetric', 'list', TRUE, $$SELECT * FROM responseTimeMetric$$),
    ('dba/ioMonitoring/currentSessionWait', 'list', TRUE, $$SELECT * FROM currentSessionWait ORDER BY sid$$),
    ('dba/ioMonitoring/ioSize', 'list', TRUE, $$SELECT * FROM ioSize$$),
    ('dba/ioMonitoring/userIoWait', 'list', TRUE, $$SELECT * FROM userIoWait ORDER BY pctTimeWaited DESC$$),
    ('dba/ioMonitoring/individualWaitEvent', 'list', TRUE, $$SELECT * FROM individualWaitEvent ORDER BY endTime, name$$),
    ('dba/ioMonitoring/ioWaitLatency', 'list', TRUE, $$SELECT * FROM ioWaitLatency$$),
    ('dba/ioMonitoring/topStatement', 'list', TRUE, $$SELECT * FROM topStatement ORDER BY elapsedTime DESC$$),
    ('dba/ioMonitoring/waitClass', 'list', TRUE, $$SELECT * FROM waitClass ORDER BY timeWaitedSecs DESC$$),
    ('dba/ioMonitoring/waitClassChart', 'list', TRUE, $$SELECT * FROM waitClass ORDER BY timeWaitedSecs DESC$$),
    ('dba/diskGroup/storageUsage', 'list', TRUE, $$SELECT * FROM diskGroup$$),
    ('dba/asmFile/storageUsage', 'list', TRUE, $$SELECT * FROM asmFile$$),
    ('dba/asmDisk/storageUsage', 'list', TRUE, $$SELECT * FROM asmDisk$$),
    ('dba/asmOperation/storageUsage', 'list', TRUE, $$SELECT * FROM asmOperation$$),
    ('dba/asmTemplate/storageUsage', 'list', TRUE, $$SELECT * FROM asmTemplate$$),
    ('dba/performance/sessionWaits', 'list', TRUE, $$SELECT * FROM sessionWait ORDER BY count DESC$$),
    ('dba/performance/sessionWaitsChart', 'list', TRUE,
     $$SELECT SUM(count) AS count, state FROM sessionWait GROUP BY state ORDER BY state$$);

-- Analytic reports ---------------------------------------------------------------------------

CREATE TABLE dbInstanceInformation (
    dbId BIGINT, instanceNumber INT, instanceName VARCHAR, hostName VARCHAR, version VARCHAR,
    startupTime VARCHAR, dbInRac VARCHAR
);
INSERT INTO dbInstanceInformation VALUES
    (1620034417, 1, 'ORCL', 'localhost', '12.2.0.1.0', '01/12/2026 06:02:11', 'NO'),
    (1620034417, 1, 'ORCL', 'localhost', '12.2.0.1.0', '02/11/2026 05:58:40', 'NO');

CREATE TABLE dbTotalSpace (
    userMb DECIMAL(12,2), allocMb DECIMAL(12,2), redoMbSize DECIMAL(12,2), tempFileSizes DECIMAL(12,2),
    totalDbAlloc DECIMAL(12,2)
);
INSERT INTO dbTotalSpace VALUES (41830.00, 48128.00, 600.00, 2048.00, 50776.00);

CREATE TABLE databaseWaitClass (sampleHour VARCHAR, waitClass VARCHAR, totalWaitTime BIGINT);
INSERT INTO databaseWaitClass VALUES
    ('17/12 08h', 'User I/O', 4120), ('17/12 08h', 'Commit', 812), ('17/12 08h', 'Application', 1204),
    ('17/12 09h', 'User I/O', 5012), ('17/12 09h', 'Concurrency', 410), ('17/12 09h', 'Application', 3381);

CREATE TABLE dbSysStat (name VARCHAR, value BIGINT);
INSERT INTO dbSysStat VALUES
    ('user commits', 920412), ('user rollbacks', 1204), ('execute count', 18452300),
    ('parse count (hard)', 41220), ('physical reads', 5184052), ('redo size (MB)', 24120);

CREATE TABLE applicationByCpuUsage (username VARCHAR, module VARCHAR, totalWaitTime BIGINT);
INSERT INTO applicationByCpuUsage VALUES
    ('HR', 'hr_payroll', 81240), ('APP_OWNER', 'order_entry', 21400), ('SCOTT', 'SQL*Plus', 1204),
    ('EXAMPLE', 'dba_mobile', 412);

CREATE TABLE objectsByWait (name VARCHAR, avgWait DECIMAL(10,2));
INSERT INTO objectsByWait VALUES
    ('APP_OWNER.ORDERS', 12.41), ('HR.EMPLOYEES', 33.80), ('HR.PAYROLL_HISTORY', 4.12), ('APP_OWNER.ORDERS_PK', 2.20);

CREATE TABLE databaseMemory (componentName VARCHAR, size DECIMAL(10,2));
INSERT INTO databaseMemory VALUES
    ('buffer cache', 2336.00), ('shared pool', 768.00), ('large pool', 48.00), ('java pool', 16.00),
    ('streams pool', 32.00), ('PGA', 384.00);

CREATE TABLE osStat (instanceNumber INT, statName VARCHAR, value BIGINT);
INSERT INTO osStat VALUES
    (1, 'NUM_CPUS', 8), (1, 'NUM_CPU_CORES', 4), (1, 'PHYSICAL_MEMORY_BYTES', 17179869184),
    (1, 'BUSY_TIME', 41204551), (1, 'IDLE_TIME', 98120441), (1, 'LOAD', 2);

CREATE TABLE dbHighWatermark (name VARCHAR, version VARCHAR, highwater BIGINT, lastValue BIGINT, description VARCHAR);
INSERT INTO dbHighWatermark VALUES
    ('USER_TABLES', '12.2.0.1.0', 1204, 1198, 'Number of User Tables'),
    ('SEGMENT_SIZE', '12.2.0.1.0', 15099494400, 14763950080, 'Size of Largest Segment (Bytes)'),
    ('SESSIONS', '12.2.0.1.0', 312, 142, 'Maximum Number of Concurrent Sessions seen in the database'),
    ('DB_SIZE', '12.2.0.1.0', 52204388352, 52204388352, 'Maximum Size of the Database (Bytes)'),
    ('CPU_COUNT', '12.2.0.1.0', 8, 8, 'Maximum Number of CPUs');

CREATE TABLE availability (instanceId INT, dbName VARCHAR, shutdownTimeStamp VARCHAR, startupTimeStamp VARCHAR);
INSERT INTO availability VALUES
    (1, 'ORCL', '02/11/26 05:51:02', '02/11/26 05:58:40'),
    (1, 'ORCL', '01/12/26 05:55:30', '01/12/26 06:02:11');

CREATE TABLE availabilityDado (instanceId INT, dbName VARCHAR, availability DECIMAL(5,2), unavailability DECIMAL(5,2));
INSERT INTO availabilityDado VALUES (1, 'ORCL', 99.97, 0.03);

INSERT INTO routes VALUES
    ('dba/analyticReports/overview/dbInstanceInformation', 'list', TRUE, $$SELECT * FROM dbInstanceInformation$$),
    ('dba/analyticReports/overview/dbTotalSpace', 'object', TRUE, $$SELECT * FROM dbTotalSpace$$),
    ('dba/analyticReports/overview/databaseWaitClass', 'list', TRUE, $$SELECT * FROM databaseWaitClass$$),
    ('dba/analyticReports/overview/databaseSysStat', 'list', TRUE, $$SELECT * FROM dbSysStat$$),
    ('dba/analyticReports/overview/appByCpuUsage', 'list', TRUE, $$SELECT * FROM applicationByCpuUsage ORDER BY totalWaitTime DESC$$),
    ('dba/analyticReports/overview/objectsByWait', 'list', TRUE, $$SELECT * FROM objectsByWait ORDER BY avgWait DESC$$),
    ('dba/analyticReports/overview/databaseMemory', 'list', TRUE, $$SELECT * FROM databaseMemory$$),
    ('dba/analyticReports/overview/osStat', 'list', TRUE, $$SELECT * FROM osStat$$),
    ('dba/analyticReports/overview/dbHighWatermark', 'list', TRUE, $$SELECT * FROM dbHighWatermark ORDER BY name$$),
    ('dba/analyticReports/availability', 'list', TRUE, $$SELECT * FROM availability$$),
    ('dba/analyticReports/availabilityDado', 'object', TRUE, $$SELECT * FROM availabilityDado$$),
    ('dba/capacityReport/networkTimeSeries', 'list', TRUE,
     $$SELECT endTime, instanceNumber, value FROM capacityReport WHERE metric = 'networkTimeSeries' ORDER BY endTime$$),
    ('dba/capacityReport/cpuUsagePerDbHost', 'list', TRUE,
     $$SELECT endTime, instanceNumber, value FROM capacityReport WHERE metric = 'cpuUsagePerDbHost' ORDER BY endTime$$),
    ('dba/capacityReport/osLoadPerCpu', 'list', TRUE,
     $$SELECT endTime, instanceNumber, value FROM capacityReport WHERE metric = 'osLoadPerCpu' ORDER BY endTime$$),
    ('dba/capacityReport/memoryUsagePerDbInstance', 'list', TRUE,
     $$SELECT endTime, instanceNumber, value FROM capacityReport WHERE metric = 'memoryUsagePerDbInstance' ORDER BY endTime$$);
