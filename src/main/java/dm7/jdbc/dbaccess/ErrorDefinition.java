package dm7.jdbc.dbaccess;

/**
 * Holds only int constants: there are no methods and no instance state. Every field is public
 * static final and set from a literal, so each is a compile-time constant. The Java compiler
 * copies the number into every class that reads it. Changing a value here does not reach callers
 * that are already compiled until they are rebuilt. Changing a value also changes what every
 * rebuilt caller compares against.
 */
public class ErrorDefinition {

    // 警告错误
    public final static int
            EC_EMPTY					        = 100,                  //SELECT/FETCH for No data found
            EC_STR_TRUNC_WARN                   = 101,                  //Data truncated
            EC_NULL_IN_SFUN				        = 102,                  //NULL value received when executing single-row subquery，指单行子查询中出现恰好一个单元的空记录的异常处理
            EC_INVALID_TABLE_NAME_WARN	        = 103,                  //Table name is invalid
            EC_EMPTY_DEL				        = 104,                  //DELETE statement has affected 0 row(s)
            EC_EMPTY_INS				        = 105,                  //INSERT statement has affected 0 row(s)
            EC_EMPTY_UPD				        = 106,                  //UPDATE statement has affected 0 row(s)
            EC_JUMP_STMT				        = 107,                  //Use goto implies jump of statement declaration
            EC_REVOKE_NONE_WARN			        = 108,                  //Revoke nothing
            EC_EMPTY_CHAR_CAST			        = 109,                  //Empty string greater than zero length
            EC_BUILD_NOT_COMPLETE		        = 110,                  //New index is not ready for use
            EC_RESULT_SET_EMPTY				    = 111,
            EC_UTF8_CODE_NOT_INTEGRATED		    = 112,
            EC_RS_CACHE_FULL                    = 113,                  // Replication result set cache is full
            EC_PREC_TRUNC_WARN				    = 114,                  // 数值类型数据精度丢失截断
            EC_BP_WITH_ERROR                    = 121,                  //debug error 断点(利用debug规避掉)
            EC_SET_CURDB_SUCCESS				= 200,		            // set db success
            EC_SET_TRAN_SUCCESS					= 201,		            // set transaction succeeded
            EC_EXPLAIN							= 202,                  // explain succeeded
            EC_RN_FIND_SEARCH_EMPTY				= 203,					// find in record number found none records
            EC_LOGIN_STANDBY_SERVER				= 505,					// login standby server error
            EC_LOGIN_SUSPEND_SERVER				= 506,					// LOGIN_SUSPEND_SERVER
            EC_RANGE_WARNING                    = 117,                  //集群模式下读写分离导致的警告，return 0
            EC_LIST_HP_NOT_DEFAULT              = 119;                  // preparedstatement addBatch出错

    // System errors
    public final static int
            EC_SUCCESS					= 0,		            // operation succeeded
            EC_FAIL						= -1,		            // system operation failed
            EC_USER_DEFINE_EXCEPT		= -2,		            // user defines exception with raiseerror
            EC_CREATE_MUTEX				= -101,		            // create mutex error
            EC_SERVER_ALREADY_RUN		= -102,                 // dm server already exists
            EC_INVALID_USAGE			= -103,                 // invalid option flag
            EC_INI_FILE_ERROR			= -104,                 // invalid parameter file
            EC_CTL_FILE_ERROR			= -106,                 // invalid control-file
            EC_MEM_POOL_INIT			= -107,                 // error while initializing mem_pool
            EC_BUF_POOL_INIT			= -108,                 // error while initializing buf_pool
            EC_FAIL_OPEN_RLOG			= -109,                 // fail to open redologfile
            EC_DB_VERSION_MISMATCH		= -110,                 // dm version not matched
            EC_DB_CODE_MISMATCH			= -111,                 // dm code not matched
            EC_LIC_FILE_ERROR			= -112,                 // invalid dmlic.ini file
            EC_LIC_EXPIRED				= -113,                 // licence expired
            EC_DB_INIT_FAIL				= -114,                 // databus init failed
            EC_OUT_OF_SPACE				= -510,		            // disk space is filled up
            EC_OUT_OF_USEG_SPACE		= -511,		            // can not allocate usegment
            EC_OUT_OF_TEMP_SPACE		= -512,		            // can not allocate temporary space
            EC_OUT_OF_MEMORY			= -513,		            // can not allocate desired memory
            EC_OUT_OF_TABLE_SPACE		= -514,		            // can not allocate in table space
            EC_PARSE_ERROR_ORG          = -2006,                // table org specified is not valid
            EC_PARSE_ERROR              = -2007,                // general parse error
            EC_COMMENT_IN_PREPARE       = -2001,                // sql with comments can not be prepared
            EC_NOT_PREPARED             = -2002,                // current statement handle is not prepared yet
            EC_STMT_TYPE_MISMATCH		= -2003,                // different statement is not allowed to execute with the same stmt_handle
            EC_NOT_SUPPORTED            = -2004,                // binary & null-null data type combination is not allowed
            EC_PARSE_ERROR_EXPLAIN       = -2005,               // explain could not support INTO...statement syntax
            EC_INVALID_MSG				= -6006,                // received an invalid DMCI message
            EC_RECV_OOB					= -6007,	            // received a DMCI out-of-band message
            EC_CONNECT_LOST				= -6010;                // connection is lost on the other side


    //database object naming relevant errors
    public static final int
            EC_INVALID_DB_NAME                  = -1000,		// invalid database name
            EC_SAME_DB_NAME                     = -1001,		// source and destination database names are same
            EC_INVALID_LOGIN_NAME               = -1002,		// invalid login name
            EC_INVALID_USER_NAME                = -1003,		// invalid user name
            EC_INVALID_OS_USER                  = -1004,            // invalid os name
            EC_INVALID_ROLE_NAME                = -1006,		// invalid role name
            EC_INVALID_SCHEMA_NAME              = -1007,		// invalid schema name
            EC_INVALID_TABLE_NAME               = -1008,		// invalid table name
            EC_INVALID_VIEW_NAME                = -1009,		// invalid view name
            EC_INVALID_TV_NAME                  = -1010,		// invalid table name or view name
            EC_INVALID_TEMPORARY_TABLE_NAME     = -1011,            // invalid temporary table name
            EC_INVALID_INDEX_NAME               = -1012,		// invalid index name
            EC_INVALID_CONS_NAME                = -1013,		// invalid constraint name
            EC_INVALID_TRIG_NAME                = -1014,		// invalid trigger name
            EC_PSE_REC_NAME_OUT_OF_LENGTH       = -1015,            // 伪列名长度超过限制
            EC_INVALID_COL_NAME                 = -1016,		// invalid column name
            EC_AMBIGUOUS_COL_NAME               = -1017,		// ambiguous column name
            EC_INVALID_ALIAS_NAME               = -1018,		// invalid alias name
            EC_NO_COL_NAME_FOR_TEMP_TABLE       = -1019,		// using temporary table with column name expected
            EC_DUP_COL_NAME                     = -1020,		// duplicated column name
            EC_COLUMN_NOT_EXIST                 = -1021,		// column doesn't exist
            EC_COLUMN_ALREADY_EXIST             = -1022,		// column already exist
            EC_INVALID_SEQUENCE_NAME            = -1023,		// invalid sequence name
            EC_INVALID_PROC_NAME                = -1024,		// invalid procedure name
            EC_INVALID_FUNC_NAME                = -1025,		// invalid function name
            EC_INVALID_VAR_NAME                 = -1026,		// invalid variable/parameter/cursor/exception names
            EC_INVALID_EXCEPT_NAME              = -1027,
            EC_DUP_EXCEPT_HANDLER               = -1028,		// local duplicate exception handlers for one exception
            EC_INVALID_SAVEPOINT_NAME           = -1029,		// invalid savepoint
            EC_INVALID_LABEL                    = -1030,		// invalid label name, such as trailing label name of a subblock not matching the name of its heading label
            EC_INVALID_CURSOR_NAME              = -1031,		// invalid cursor name
            EC_OBJ_ALREADY_EXISTS               = -1032,
            EC_EXPLICT_DMBLOB_TV_NAME           = -1033,		// cannot reference dmblob table explicitly
            EC_TOO_MANY_QUALIFIES               = -1034,		// object name has too many qualifiers
            EC_INVALID_DB_OBJECT                = -1035,		// invalid database object
            EC_INVALID_SERVER_NAME              = -1036,            // invalid server name
            EC_INVALID_PORT                     = -1037,            // invalid port
            EC_INVALID_COL_NAME_WITH_TV		    = -1038,            // invalid column name with table name or view name
            EC_INVALID_DBLINK_NAME              = -1039,            // invalid database link name
            EC_INVALID_CONNECT_STR              = -1040,            // invalid link string
            EC_INVALID_PUBLIC_FLAG              = -1041,            // invalid public flag
            EC_LINK_OBJ_CHANGED                 = -1042,            // could not support link tasks
            EC_SAME_MASTER_SLAVE_SERVER         = -1043,            // Master and slave are the same server.
            EC_INVALID_DUP_TYPE                 = -1044,            //invalid duplicate type
            EC_INVALID_POLICY_NAME			    = -1050,	   		// invalid policy name
            EC_INVALID_LEVEL_ID				    = -1051,    		// invalid level ID
            EC_INVALID_LEVEL_NAME			    = -1052,    		// invalid level name
            EC_INVALID_CATEGORY_NAME			= -1053,    		// invalid category name
            EC_TRY_TO_MODIFY_LABEL_COL		    = -1054,            // may not modify label column
            EC_TRY_TO_DROP_LABEL_COL			= -1055,            // may not drop label column
            EC_POLICY_HAS_NO_LEVEL			    = -1056,            // has no level created for this policy
            EC_LABEL_MISMATCH				    = -1057,            // label column and specified label type are mismatch
            EC_CAN_NOT_APPLY_POLICY 			= -1058,            // can not apply policies for this table/has no label_col in the table
            EC_ALTER_USER_ACTIONS            = -1059,
            EC_ACROSS_DB_ACTION              = -1060,            // unsupported actions across the bound database
            EC_INVALID_SYSROLE_NAME          = -1061,            // invalid system role name
            EC_INVALID_RES_LIMIT_VALUE          = -1062,            // invalid resource limit value
            EC_INVALID_PASSWD_REUSE_COND        = -1063,            // invalid password reuse condition
            EC_PASSWORD_EXPIRED_BUT_IN_GRACE_TIME		= -1063,
            EC_HAS_NOT_ALTER_ITEM               = -1065,            // the item to be altered is not found
            EC_INVALID_RULE_NAME                = -1066,            // invalid rule name
            EC_INVALID_IP                       = -1067,            // invalid ip
            EC_INVALID_FREQUENCY                = -1068,            // invalid frequency
            EC_PASSWORD_CHECK_LOGIN_NAME        = -1069,            // password must be different from the login name
            EC_INVALID_PASSWORD_POLICY          = -1070,            // invalid password policy
            EC_POLICY_MISMATCH                  = -1071,             // policy mismatch
            EC_INVALID_LIMIT_SPACE              = -1072,            // 无效的空间限额值
            EC_INVALID_ENCRYPT_ALGORITHM        = -1074,            // 无效的加密算法名称
            EC_ENCRYPT_FUN_FORBID               = -1075,            // 加密函数调用无效
            EC_DECRYPT_FUN_FORBID               = -1076,            // 解密函数调用无效
            EC_TOO_MANY_CONTEXT_INDEX           = -1077,            // 若列已创建全文索引，不能再次创建

    //session errors
            EC_READONLY_TRANS                   = -1100,            // can not execute local DDL statement in a
    // remote_read_only transaction
            EC_SUSPEND_TRANS                    = -1101,            // suspended transaction is not allowed

    //database relevant errors
            EC_TRY_TO_DROP_CURRENT_DB           = -1150,		// try to drop current database
            EC_TRY_TO_DROP_SYSTEM_DB            = -1151,		// try to drop system database
            EC_INVALID_DATAFILE_SIZE            = -1152,		// invalid datafile size
            EC_DISABLE_SYS_DB                   = -1153,            // try to disable system database
            EC_DB_OFFLINE                       = -1154,            // database offline
            EC_INVALID_DB_TYPE                  = -1155,            // invalid database type
            EC_SET_CURRENT_DB_ON_TMP            = -1156,	    // invalid set current database on temporary database
            EC_INVALID_PATHNAME                 = -1157,	    // invalid path
            EC_INVALID_DATA_FILE_NAME           = -1158,	    // invalid data file name
            EC_INVALID_LOGFILE_NUM              = -1159, 		// invalid logfile number
            EC_INVALID_LOGFILE_TRUNCSIZE        = -1160,		// invalid logfile size
            EC_INVALID_FILEGROUP_NAME           = -1161,		// invalid filegroup name
            EC_DB_ONLINE                        = -1162,		// database online
            EC_FILE_GROUP_MISMATCH			    = -1163,

    //user authentication errors
            EC_UNAUTHORIZED_USER            = -1200,		// invalid user or password
            EC_INVALID_PASSWORD             = -1201,		// invalid user password
            EC_PASSWORD_CHECK_COMBIN        = -1202,		// password must have at least 2 different combinations
            EC_ASSIGN_LOGIN_TO_TMP_DB       = -1203,		// invalid assign login to temporary database
            EC_CREATE_USER_ON_TMP_DB        = -1204,		// invalid create user on temporary database
            EC_CREATE_AUDIT_USER_IN_OTHER_DB	= -1205,	// create audit user in other user's schema
            EC_ALTER_AUDTI_LOGIN            = -1206,		// alter audit login error
            EC_ALTER_NORMAL_LOGIN           = -1207,		// alter normal login error
            EC_ALTER_AUDTI_USER             = -1208,		// alter audit user error
            EC_ALTER_NORMAL_USER			= -1209,		// alter normal user error
            EC_USER_LOCKED                  = -1210,		// user is locked
            EC_PASSWORD_EXPIRED             = -1211,		// password is expired
            EC_PASSWORD_CHECK_LEN           = -1212,		// password's length is too short
            EC_INVALID_DEFAULT_DB           = -1213,		// invalid default database when create user
            EC_CREATE_OTHER_DB_OBJ_IN_CRT_SCHEMA	= -1214,	// create other database object in current schema
            EC_TEMPORARY_TABLE_IN_SCHEMA	= -1215,
            EC_USER_HAS_RELATED_LOGIN		= -1216,		// 用户下有关联登录，删除用户时不支持级联删除

    //
    //table relevant errors (-1300 --- -1399)
    //
            EC_ALTER_TEMPORARY_TABLE            = -1300, 			// can not alter temporary table
            EC_ALTER_SYS_TABLE                  = -1301, 			// can not alter system table
            EC_ALTER_TABLE_ACTIONS              = -1302,                            // invalid actions for altering table
            EC_ALTER_PART_TABLE                 = -1303,            // alter partition table error
            EC_ALTER_BLOB_TABLE                 = -1304,            // alter blob table error
            EC_DROP_SYS_TABLE                   = -1305,            // can not drop system table
            EC_DROP_SYS_VIEW                	= -1306,            // can not drop system view
            EC_DROP_OBJ_WITH_DEPENDS            = -1307,            // can not drop object which has dependece
            EC_DROP_PART_TABLE                  = -1308,            // can not drop partition table
            EC_USE_TEMP_TABLE_IN_OTHER_DB         = -1309,
            EC_USE_TEMP_TABLE_BY_OTHER_SCH        = -1310,
            EC_CREATE_DUP_ON_PART_TABLE     = -1311,  // 对分区表创建物化试图
            EC_FAIL_CRT_TABLE_WITH_QRY      = -1312,  // 由非查询子句的语句创建表
            EC_TABLE_BUSY                   = -1313,    //表忙时无法完成操作
            EC_VIEW_ON_TEMPORARY_TABLE				= -1314,
            EC_VIEW_DEPEND_BEYOND_DB	  	 		= -1315,
            EC_VIEW_VALID				  	 		= -1316,
            EC_TRY_TO_INSERT_VIEW           	    = -1317,
            EC_TRY_TO_DELETE_VIEW           	    = -1318,
            EC_TRY_TO_UPDATE_VIEW           	    = -1319,
            EC_NOT_UPDATE_VIEW                    	= -1320,
            EC_TOO_MANY_COLS_IN_TABLE              = -1321,
            EC_TOO_MANY_IDENTITY                   = -1322,            // too many identity columns in a tabel
            EC_DROP_ONLY_COL                       = -1323,            // may not drop the only column
            EC_TOO_MANY_COLS                       = -1324,            // too many columns
            EC_INVALID_COLUMN_LEVEL_CHECK		    = -1325,
            EC_TRY_TO_DROP_MANY_COLS            	= -1326,
            EC_FAIL_TO_BUILD_COL_WITH_BLOB      	= -1327, // in select into query, build table with blob type column that it is not supported
            EC_INVALID_RENAME	               		= -1328, //无效的重命名
            EC_TRY_TO_DROP_DEPENDED_COLUMN        	= -1329, // try to drop columns that have depending objects
            EC_INVALID_COLNUM               		= -1330,
            EC_INVALID_COLUMN_TYPE			    	= -1331,   // invalid column type
            EC_TRY_TO_MODIFY_IDENT_COL            	= -1332,
            EC_REC_OUT_OF_MAX_SIZE                 = -1333,   // 记录长度过长
            EC_COLUMNS_DEFINED_LEN_OVER_LENGTH	    = -1334,  // 定义的所有列长度超过最大长度
            EC_INVALID_PK_SPEC                      = -1335,
            EC_INVALID_TAB_CONSTRAINT               = -1336,
            EC_INVALID_KEY_COL_NAME                 = -1337,
            EC_ERR_IN_DEFAULT_CON                   = -1338,
            EC_INVALID_DEFAULT_VALUE_ARG          	= -1339,
            EC_REFERENCED_CONSTRAINT                = -1340,
            EC_CHK_CONS_IN_TEMP_TABLE               = -1341,
            EC_CHK_CONS_IN_PART_TABLE               = -1342,
            EC_REF_CONS_IN_PART_TABLE               = -1343,
            EC_REF_CONS_IN_TEMP_TABLE       	    = -1344,
            EC_REF_BEYOND_DB                	    = -1345,
            EC_ALTER_AUTO_CONS_FOR_PART_TABLE       = -1346,

    //
    // trigger related errors (-1400 --- -1449)
    //
            EC_TRIG_ON_TEMPORARY_TABLE 		   = -1400,
            EC_WHEN_COND_IN_TRIG_OF_STMT   	   = -1401,
            EC_OLD_ROW_REF_ASSGIN_VALUE    		   = -1402,
            EC_CHG_NEW_ROW_REF_IN_WRONG_TRG		   = -1403,
            EC_INVALID_TRIGGER_ACTION      		   = -1404,
            EC_INVALID_REF_NAME_IN_TRIG    		   = -1405,
            EC_INVALID_PSEUDO_REC_IN_TRIG  		   = -1406,
            EC_REPLACE_TRIG_ERR              	   = -1407,
            EC_TRY_UPDATE_MUTATING_TABLE     	   = -1408,
            EC_CREATE_TRIG_ON_PART_TABLE		   = -1409,

    // trigger
            EC_COMMIT_IN_TRIGGER_BODY=-1410,
            EC_ROLLBACK_IN_TRIGGER_BODY=-1411,

    //
    // index related errors (-1450 --- -1499)
    //
            EC_TOO_MANY_KEYS_IN_INDEX           = -1450,		// may not add more keys to an index
            EC_INVALID_INDEX_COLUMN             = -1451,        // invalid colum type/ more than one context index, on one table
            EC_NO_CONTEXT_INDEX                 = -1452,
            EC_NO_CONTEXT_INDEX_ALTERED         = -1453,        // "context_index" not allowed in alter index
            EC_INEFFICACY_INDEX_DEFINE			= -1454,		// 无效的索引定义
            EC_CREATE_INDEX_ON_BLOB_COL   		= -1455,
            EC_TRY_TO_DROP_REFED_INDEX    		= -1456,
            EC_INVALID_STORAGE_PARAM      		= -1457,
            EC_INDEX_DEFINE_SIZE_EXCEED   		= -1458,
            EC_TRY_TO_DROP_CLUSTER_INDEX  		= -1459,
            EC_TRY_TO_DROP_REF_INDEX      		= -1460,
            EC_TABLE_HAS_CLUTER_INDEX     		= -1461,
            EC_CREATE_CLUSTER_INDEX_ON_TMP		= -1462,
            EC_CREATE_INDEX_ON_PART_TABLE 		= -1463,
            EC_COLS_IN_DIFF_PART_TABLE            = -1464,		//ddl标准:只能创建表上的索引,而不能创建到对象或者表中的一部分数据上的索引
            EC_CREATE_INDEX_ON_BLOB_TABLE		= -1465,
            EC_DROP_INDEX_ON_BLOB_TABLE			= -1466,

    //
    // stored procedure/function relevant errors (-1500 --- -1549)
    //
            EC_TRY_TO_ALTER_SYS_PROC      		= -1500,
            EC_ASSIGN_VALUE_TO_IN_ARG     		= -1501,
            EC_DROP_SYS_FUNC              		= -1502,
            EC_INVALID_FUNC_PARA          		= -1503,
            EC_TOO_MANY_ARGS_IN_PF        		= -1504,
            EC_INVALID_FUNCTION           		= -1505,
            EC_INVALID_PARAM_DEFINE       		= -1506,
            EC_TOO_MANY_ROWS_IN_FUNCTION  		= -1507,    // 函数返回多行数据
            EC_RETURN_VALUE_IN_PROC       		= -1508,
            EC_RETURN_NO_VALUE            		= -1509,
            EC_INVALID_EXCEPT_CODE				= -1510,	// invalid falut exception SQLCODE declared
            EC_INVALID_OTHERS_EXCPT_HNDLR		= -1511,	// when OTHERS must exists in exception section
            EC_DDL_IN_PLBLOCK                   = -1512,	// in pl block, only supports create function/procedure/package/... and delete/insert/update/commit/rollback/select in the same file.
            EC_UNSUPPORTED_SQL_IN_PLBLOCK       = -1513,    // unsupported SQL in PL
            EC_DEFAULT_TOO_MANY_VARS            = -1514,    //存在 DEFAULT 子句的 BULK COLLECT INTO 子句中包含多个变量
            EC_INVALID_EXTERN_FUNC_PATH         = -1550,
            EC_INVALID_EXTERN_FUNC_NAME         = -1551,

    //
    // sequence relevant errors (-1600 to -1649)
    //
            EC_INVALID_SEQUENCE_PROPERTY  	  = -1600,

    //
    //database link related errors (-1650 to -1699)
    //
            EC_CRT_LINK_FAIL                    = -1650,
            EC_LINK_LOGIN_FAIL                  = -1651,
            EC_LINK_ALLOC_ENV_FAIL              = -1652,
            EC_LINK_ALLOC_CON_FAIL              = -1653,
            EC_LINK_ALLOC_STMT_FAIL             = -1654,
            EC_LINK_EXEC_SQL_ERROR              = -1655,
            EC_LINK_TRY_TO_UPDATE_VIEW          = -1656;

    /*
    ================================================================================================
    =                                     other cmp errors                                         =
    ================================================================================================
    */
    public final static int
            EC_INVALID_RETURN_STMT 			= -1700,	// invalid return statement
            EC_INVALID_EXPRESSION			= -1701, 	// invalid expression
            EC_INVALID_CONST_EXP 			= -1702,	// invalid const expression
            EC_MUST_BE_QUERY_EXP 			= -1703,	// must be a query exp
            EC_SUBQERY_EXISTS    			= -1704,	// in expresions not alloed to use subquery
            EC_INVALID_OP 					= -1705,	// invalid operator in subselect
            EC_COL_REF_NOT_EXISTS 			= -1706;// can't not reference any column of the query

    /*
    ================================================================================================
    =                           EC_INVALID_OP_IN_CURSOR (-1800 to -1849)                 =
    ================================================================================================
    */
    public final static int
            EC_INVALID_OP_IN_CURSOR     			= -1800,		// invalid operator in cursor definition
            EC_DELETE_READONLY_CURSOR   			= -1801,		// try to delete from a readonly cursor
            EC_MAKE_RD_CURSOR_UPD       			= -1802,        // some select with a expression or cursor doesn't support updatable
            EC_UPDATE_READONLY_CURSOR   			= -1803,        // connot update from a read_only cursor
            EC_INVALID_OPEN_CUR_VAR     			= -1804,        // the var. following the cursor in open or close isnot a cursor var
            EC_TOO_MANY_COLS_IN_GROUP   			= -1805,		// too many cols in group_by
            EC_TOO_MANY_COLS_IN_ORDER   			= -1806,		// too many cols in order_by
            EC_TOO_MANY_COLS_IN_SELECT              = -1807,        // too many cols in a select clause
            EC_TOO_MANY_TABLES_IN_SELECT            = -1808,        // too many tables in a select clause
            EC_INVALID_ORDERBY                      = -1809,        // order by one of the columns selected must be set
            EC_INVALID_SUB_EXPR			= -1810, 		// invalid expression to use subselect
            EC_INVALID_SEL_ITEM			= -1811,		// invalid item in select list
            EC_SET_FUN_EXISTS                       = -1812,        // set function exists
            EC_TOO_MANY_SELECT_ITEMS                = -1813,        // too many select items
            EC_INVALID_SUBQUERY                     = -1814,	// subquery can not ref any udbs table or view
            EC_TOO_MANY_TABLES                      = -1815,		// too many tables
            EC_WITH_TIES_NO_ORDER_BY                = -1816,      // with ties中包含的order by子句不存在
            EC_INTO_WITH_ORDER_BY                   = -1817,      // 存在 order by 子句的语句中包含 into 子句
            EC_LISTS_NOT_MATCH                      = -1818,        // lists do not match
            EC_INSERT_TABLE_WITH_UNION              = -1819,        // must insert into one table when with union is in subquery
            EC_NUM_MISMATCH                         = -1820,       // 插入的列与值的数目不匹配
            EC_OBJECT_BUSY                          = -1821, 		// object busy (DDL statements)
            EC_SET_IDENTINS_NOT_EXIST               = -1822, 		// param cols in row_list not exists in dest_table
            EC_SELECT_WITH_INTO                     = -1823,        // select with into
            EC_INVALID_GROUP_BY_NO_COL				= -1824,        // no columns in group by-list
            EC_UPDATE_FROM_USELESS                  = -1825,      //UPDATE V1 SET.....  from v1,v2 where v1.id=v2.id; v1 是v2的数据者
            EC_INVALID_HAVING_ITEM = -1826,
            EC_SCHEMA_IS_NOT_EMPTY			  		= -1827,      // schema is not empty
            EC_ORDER_ITEM_BEYOND_DISTINCT   		= -1828,      //select distinct a from t order by b, order by item must appear in the SELECT list if SELECT DISTINCT is specified
            // b must be in the select list if distinct is specified
            EC_INDENT_NOT_IN_LIST                   = -1829,      // set identity_insert ... must in the column list of insert column clause
            EC_INVALID_GROUP_BY_HAS_SFUN_OR_SUBQUERY		        = -1830;      //select only set fun and group by,set fun has subquery.


    /*
    ================================================================================================
    =                           privilege and audit errors (-1900 to -2001)                        =
    ================================================================================================
    */
    public final static int
    /*************************************3.1 数据操作权限异常***************************************/
            EC_NO_INS_PRIVILEGE         			= -1900,		// no insert privilege
            EC_NO_DEL_PRIVILEGE         			= -1901, 		// no delete privilege
            EC_NO_UPD_PRIVILEGE         			= -1902, 		// no update privilege
            EC_NO_SEL_PRIVILEGE         			= -1903, 		// no select privilege
            EC_NO_EXECUTE_PRIVILEGE                 = -1904,             //无执行权限
            EC_NO_REF_PRIVILEGE         			= -1905, 		// no reference privilege
            EC_NO_INS_COL_PRIVILEGE     			= -1906, 		// no insert column privilege
            EC_NO_SEL_COL_PRIVILEGE     			= -1907, 		// no select column privilege
            /*************************************3.2 对象操作权限异常***************************************/
            EC_NO_ACC_PRIVILEGE         			= -1908, 		// no access privilege
            EC_NO_CRT_DB_PRIVILEGE      			= -1910, 		// no create database privilege
            EC_NO_CRT_LOGIN_PRIVILEGE   			= -1911, 		// no create login database privilege
            EC_NO_CRT_SCH_PRIVILEGE     			= -1912, 		// no creat schema privilege
            EC_NO_CRT_USER_PRIVILEGE    			= -1913, 		// no create user privilege
            EC_NO_CRT_ROLE_PRIVILEGE    			= -1914, 		// no create role privilege
            EC_NO_CRT_TAB_PRIVILEGE     			= -1915, 		// no create table privilege
            EC_NO_CRT_VIEW_PRIVILEGE    			= -1916, 		// no create view privilege
            EC_NO_CRT_PROC_PRIVILEGE    			= -1917, 		// no create procedure privilege
            EC_NO_CRT_FUNC_PRIVILEGE    			= -1918, 		// no create function privilege
            EC_NO_CRT_SEQ_PRIVILEGE     			= -1919, 		// no create sequence privilege
            EC_NO_CRT_INDEX_PRIVILEGE   			= -1920, 		// no create index privilege	
            EC_NO_CRT_TRIG_PRIVILEGE    			= -1921, 		// no create trigger privilege
            EC_NO_CRT_PLY_PRIVILEGE     			= -1922, 		// no create policy privilege
            EC_NO_CRT_RULE_PRIVILEGE     			= -1923, 		// no create rule privilege
            EC_NO_CRT_DBLINK_PRIVILEGE  			= -1924, 		// no create database link privilege
            EC_NO_CRT_DUP_PRIVILEGE     			= -1925, 		// no create duplicate privilege
            EC_NO_CRT_ETRIG_PRIVILEGE                              = -1926, 		// no create event trigger privilege
            EC_NO_CRT_ETRIG_FOR_OTHER_PRIVILEGE                      = -1927,		// no privilege to create event trigger on other objects
            EC_NO_DRP_DB_PRIVILEGE      			= -1930, 		// no drop database privilege
            EC_NO_DRP_LOGIN_PRIVILEGE   			= -1931, 		// no drop login database privilege
            EC_NO_DRP_SCH_PRIVILEGE     			= -1932, 		// no drop schema privilege
            EC_NO_DRP_USER_PRIVILEGE    			= -1933, 		// no drop user privilege
            EC_NO_DRP_ROLE_PRIVILEGE    			= -1934, 		// no drop role privilege
            EC_NO_DRP_TAB_PRIVILEGE     			= -1935, 		// no drop table privilege
            EC_NO_DRP_VIEW_PRIVILEGE    			= -1936, 		// no drop view privilege
            EC_NO_DRP_PROC_PRIVILEGE    			= -1937, 		// no drop procedure privilege
            EC_NO_DRP_FUNC_PRIVILEGE    			= -1938, 		// no drop function privilege
            EC_NO_DRP_SEQ_PRIVILEGE     			= -1939, 		// no drop sequence privilege
            EC_NO_DRP_INDEX_PRIVILEGE   			= -1940, 		// no drop index privilege	
            EC_NO_DRP_TRIG_PRIVILEGE    			= -1941, 		// no drop trigger privilege
            EC_NO_DRP_PLY_PRIVILEGE     			= -1942, 		// no drop policy privilege
            EC_NO_DRP_RULE_PRIVILEGE    			= -1943, 		// no drop rule privilege
            EC_NO_DRP_DBLINK_PRIVILEGE  			= -1944, 		// no drop database link privilege
            EC_NO_DRP_DUP_PRIVILEGE     			= -1945, 		// no drop duplicate privilege
            EC_NO_ALT_DB_PRIVILEGE      			= -1950, 		// no change database privilege 
            EC_NO_ALT_LOGIN_PRIVILEGE   			= -1951, 		// no alter login database privilege
            EC_NO_ALT_USER_PRIVILEGE    			= -1952, 		// no alter user privilege
            EC_NO_ALT_TAB_PRIVILEGE     			= -1953, 		// no alter table privilege
            EC_NO_ALT_VIEW_PRIVILEGE    			= -1954, 		// no alter view privilege
            EC_NO_ALT_PROC_PRIVILEGE    			= -1955, 		// no alter procedure privilege
            EC_NO_ALT_FUNC_PRIVILEGE    			= -1956, 		// no alter function privilege
            EC_NO_ALT_SEQ_PRIVILEGE     			= -1957, 		// no alter sequence privilege
            EC_NO_ALT_INDEX_PRIVILEGE   			= -1958, 		// no alter index privilege
            EC_NO_ALT_TRIG_PRIVILEGE    			= -1959, 		// no alter	trigger privilege
            EC_NO_ALT_POLICY_PRIVILEGE  			= -1960, 		// no alter policy privilege
            EC_NO_ALT_USRPLY_PRIVILEGE				= -1961,	// 用户隐式使用标记策略时的权限缺 陷
            EC_NO_ALT_TABPLY_PRIVILEGE				= -1962,	// 无法自己的表上对策略进行操作
            EC_NO_GNT_PRIVILEGE         			= -1970, 		// no grant privilege
            EC_NO_GNT_ALL_PRIVILEGE     			= -1971, 		// no grant all privilege
            EC_GNT_TO_OBJ_OWNER         			= -1972, 		// grant to object owner
            EC_GNT_TO_SYS_UR            			= -1973, 		// grant to a system mr
            EC_NO_RVK_PRIVILEGE         			= -1980, 		// no revoke privilege
            EC_NO_RVK_ALL_PRIVILEGE     			= -1981, 		// no revoke all privilege
            EC_RVK_FROM_AUDIT           			= -1982, 		// revoke from audit user
            EC_RVK_FROM_SELF            			= -1983, 		// revoke from self
            EC_RVK_FROM_SYS_UR          			= -1984, 		// revoke from sys_ur and self
            EC_RVK_FROM_OWNER           			= -1985, 		// revoke from object owner
            EC_RVK_FROM_NULL            			= -1986, 		// nothing is revoked
            EC_NO_ADT_PRIVILEGE         			= -1987,
            EC_GRANT_ROLE_TO_SELF       			= -1988,
            EC_LOOP_GRANT               			= -1989,
            EC_INVALID_GRANT            			= -1990,
            EC_INVALID_REVOKE           			= -1991,
            EC_INVALID_PRIV_NAME        			= -1992,
            EC_NO_SESS_INFO_PRIVILEGE   			= -1993, 		// no sess_info privilege
            EC_NO_TRACE_PRIVILEGE	    			= -1994, 		// no trace privilege
            EC_NO_AGENT_PRIVILEGE	    			= -1995, 		// no agent job management
            EC_NO_CHECK_LOGIN_PRIVILEGE				= -1996,		// no check login
            EC_NO_UNLOCK_LOGIN_PRIVILEGE 			= -1997,       // 无权限 解锁 LOGIN

    /*audit errors*/
            EC_INVALID_AUDIT_TYPE					= -2000,		//invalid audit type
            EC_AUDIT_OFF							= -2001;


    /*
     * 系统里最大个数(Max data count)的异常 (-2100 to -2199)
     */

    public static final int

            EC_TABLE_COUNT_LIMIT					= -2100,		// exceed array table count limit
            EC_VIEW_COUNT_LIMIT						= -2101,		// exceed array view count limit
            EC_USER_COUNT_LIMIT						= -2102,		// exceed user count limit
            EC_ROLE_COUNT_LIMIT						= -2103,		// exceed role count limit
            EC_PROC_COUNT_LIMIT						= -2104,		// exceed array procedure count limit
            EC_SEQUENCE_COUNT_LIMIT					= -2105,		// exceed sesquence count limit
            EC_LOGIN_COUNT_LIMIT					= -2106,		// exceed login count limit
            EC_FILE_COUNT_LIMIT						= -2107,		// exceed file count limit
            EC_OBJ_COUNT_LIMIT						= -2108,		// exceed object count limit
            EC_TOO_MANY_NESTED_LEVEL				= -2109,		//	too many nested level
            EC_DBLINK_COUNT_LIMIT					= -2110,		// exceed database link count limit
            EC_POLICY_COUNT_LIMIT					= -2111,		// exceed policy count limit
            EC_RULE_COUNT_LIMIT						= -2112,		// exceed rule count limit
            EC_OPERATOR_COUNT_LIMIT                = -2113,
            EC_ALERT_COUNT_LIMIT				   = -2114,
            EC_JOB_COUNT_LIMIT					   = -2115,		//exceed job count limit
            EC_TOO_MANY_SESS                     = -1252,
            EC_CATEGORY_COUNT_LIMIT					= -1253,		// exceed category count limit
            EC_TABLE_POLICY_COUNT_LIMIT				= -1254;



    /*data type related errors*/

    // data type
    public final static int

            EC_DATA_LOSE_WARN					= -2500,		//data lose
            EC_DATA_CNV_FAIL					= -2501,		//data conversion failed
            EC_DATA_OVERFLOW					= -2502,		//arithmetic overflow
            EC_DATA_DIV_ZERO					= -2503,		//divide by zero
            EC_DATA_ILLEGAL_CHAR				= -2504,		//illegal character
            EC_DATATYPE_NOT_MATCH				= -2505,		//data type not match	
            EC_INVALID_ESC_CHAR				    		= -2506,		// invalid escape character 
            EC_INVALID_ESC_SEQ							= -2507,		// invalid escape sequence
            EC_STR_TRUNC								= -2508,		// string data, right truncation(data truncated)
            EC_STR_TRIM					     		    = -2509,		// trim error
            EC_STR_SUBSTR							    = -2510,		// substr error
            EC_STR_CAST					     		    = -2511,		// cast error
            EC_DATETIME_OVERFLOW				    	= -2512,		// datetime field overflow
            EC_CAST_LOST_IMFO							= -2513,		// data lost error
            EC_CAST_LOST_PREC							= -2514,		// precision lost error
            EC_INVALID_INTERVAL							= -2515,		// invalid interval
            EC_UNKNOWN_PARAM_DATATYPE		            = -2516,	    // unknown parameter type
            EC_CMP_FAIL									= -2517,		// compare failed
            EC_INTERVAL_OVERFLOW						= -2518,		// interval field overflow
            EC_INVALID_DATETIME							= -2519,		// invalid datetime format
            EC_INVALID_DATA_TYPE						= -2520,		// invalid type
            EC_INVALID_DATATYPE							= -2520,		// invalid type
            EC_PREC_OUT_OF_LENGTH						= -2522,		// 表示类型精度的值超出允许的范围
            EC_DEC_OUT_OF_LENGTH						= -2523,		// 表示类型标度的值超出允许的范围
            EC_INVALID_DATE                             = -2524,        // 不合法的日期值
            EC_STR_TOO_LONG                             = -2525,		// 字符串过长
            EC_INTERVAL_YEAR_MONTH_LEADING_PREC_OVERFLOW= -2526,  // YEAR TO MONTH 间隔的最前字段过长
            EC_INTERVAL_DAY_SECOND_LEADING_PREC_OVERFLOW= -2527;  // DAY TO SECOND 间隔的最前字段过长


    // record number relevant errors
    public final static int

            EC_RN_LOCK_WAIT                     = -3000,           // waiting for record lock
            EC_RN_WAIT_SUCCESS                   = -3000,
            EC_RN_WAIT_RANGE                     = -3001,           // waiting for record range
            EC_RN_LOCK_FAIL                      = -3002,           // can not lock record
            EC_RN_DEADLOCK                       = -3003,           // deadlock is detected


    //transaction relevant errors (-3050 --- -3099)
            EC_RN_SET_TRANS				         = -3050,
            EC_RN_INVALID_SAVEPNT_NAME			 = -3051,
            EC_RN_TRANS_ACTIVE                   = -3052,       // connection is active and released
            EC_RN_OBJECT_BUSY				     = -3054,		// Object busy because replaying transation in a DML
            EC_RN_PLAN_ALREADY_EXIST			 = -3055,		// SPM plan already exist


    // data violates integrity constraints restriction
            EC_RN_DUP_KEY                        = -3100,       // unique key constraint (... ...) violated,by inserting a duplicate key
            EC_RN_INSERT_NULL_PK_VALUE            = -3101,           // can’t insert null value into primary key
            EC_RN_VIOLATE_UNIQUE_CONSTRAINT       = -3102,           // unique constraint (... ...) violated
            EC_RN_WITH_CHECK_OPTION               = -3103,           // violates all_rows_check restriction
            EC_RN_VIOLATE_CHECK_CONSTRAINT        = -3104,           // ... ... check contraint is violated
            EC_RN_CHECK_CONSTRAINT                = -3105,           // by updating a record which violates some table’s check constraint
            EC_RN_REFERENCED_CONSTRAINT           = -3106,           // by deleting a record which is referenced by some table’s foreign key constraint.
            EC_RN_FK_REFERENCE_CONSTRAINT         = -3107,           // by inserting a record which refers some table’s foreign key constraint, while corresponding record doesn’t exist
            EC_RN_VIOLATE_PRI_KEY_CONSTRAINT      = -3108,           // primary key (... ...) is violated
            EC_RN_VIOLATE_NOT_NULL_CONSTAINT      = -3109;		// not null constraint violated

    //parameter and variable relevant errors (-3200 --- -3249)

    public final static int
            EC_RN_NO_PARAM_VALUE                  = -3200,        // no value specified for parameter no: 0
            EC_RN_INVALID_DATA                    = -3201,        // invalid data
            EC_RN_REC_OUT_OF_MAX_SIZE             = -3202,        // one column or record is pushed to contain overflow data
            EC_RN_INVALID_ARG_DATA                = -3203,        // specified argument data is invalid
            EC_RN_NEED_MORE_PARAMS                = -3204,        // more parameters need to be supplied
            EC_RN_PARAM_NUM_MISMATCH              = -3205,        // Parameter number is mismatch
            EC_RN_ERROR_IN_USING_EXPR_LIST        = -3206,
            EC_RN_NUM_MISMATCH                    = -3207;        // 插入的值与列的数目不匹配



    //object relevant errors (-3300 --- -3349)

    public final static int
            /****   rn_errors	          	****/
            EC_RN_OBJ_NOT_EXISTS                  = -3300,      // object does not exist
            EC_RN_INVALID_DB_OBJECT               = -3301,       // invalid database object
            EC_RN_DB_OFFLINE                      = -3302,       // database is offline
            EC_RN_INVALID_STMT_ID                 = -3303,       // invalid statement id
            EC_RN_INVALID_DATA_FILE_NAME          = -3304,       // invalid data file name
            EC_RN_INVALID_CONTROL_FILE            = -3305,       // invalid control file
            EC_RN_INVALID_CURSOR_STATE            = -3306,       // invalid cursor state
            EC_RN_INVALID_OP_IN_CURSOR            = -3307,       // invalid operator in cursor definition
            EC_RN_TEMPORARY_TABLE_NOT_EXIST       = -3308,       //a temporary table is referenced,but its not currently created in that session
            EC_RN_OBJECT_MODIFIED                 = -3309,       // select or get result set report modify in remote database
            EC_RN_CURDB_NOT_SYSTEM                = -3310,       // current db is not system db
            EC_RN_DB_CORRUPT		               = -3311,       // database is corrupt
            EC_RN_CTL_FILE_CREATE_FAIL            = -3312,       // Create control file fail
            EC_RN_LOG_FILE_CREATE_FAIL            = -3313,       // Create redo log file fail
            EC_RN_DTA_FILE_CREATE_FAIL            = -3314,       // Create dtafile fail
            EC_RN_INVALID_DB_NAME		          = -3315,       // invalid database name
            EC_RN_INVALID_LOGIN_NAME	          = -3316,       // invalid login name    
            EC_RN_INVALID_USER_NAME		          = -3317,       // invalid user name
            EC_RN_INVALID_SCHEMA_NAME	          = -3318,       // invalid schema name
            EC_RN_INVALID_TABLE_NAME		      = -3319,       // invalid table name
            EC_RN_INVALID_TV_NAME		          = -3320,       // invalid table name or view name
            EC_RN_INVALID_INDEX_NAME	          = -3321,       // invalid index name
            EC_RN_INVALID_COL_NAME		          = -3322,       // invalid column name
            EC_RN_TABLE_NO_CLUSTER_PK	          = -3323,       // table doesn't have a complete clustered pk
            EC_RN_TABLE_NO_DUPLICATE	          = -3324,       // table isn't a duplicate table
            EC_RN_TABLE_SAME_DUPLICATE	          = -3325,       // table has same duplicate table
            EC_RN_INVALID_CURSOR_STMT	          = -3326,       // invalid cursor statement, therefore it hasn't an execution plan
            EC_RN_OBJ_ALREADY_EXISTS	          = -3327;       // Object 已经存在

    /****   rn_errors	          	****/
    public final static int
            EC_RN_INVALID_VALUE_QUERY             = -3400,       //失败的值查询
            EC_RN_TOO_MANY_SEL_INTO_ROWS          = -3401,        //子查询返回多于一个行

            // 更新列时出错
            EC_RN_FAIL_TO_BUILD_COL_WITH_BLOB     = -3402,        // can't fill a blob columns into tmp_table
            EC_RN_TOO_MANY_PATTERNS       		  = -3403,
            EC_RN_STMT_TIMEOUT				      = -3404,
            EC_RN_INVALID_EXEC_STMT_IN_PLBLK   = -3405,
            EC_RN_CONTEXTINDEX_RUNTIME_ERROR   = -3406,	        //全文索引执行错误
            EC_RN_DEL_NONE 					   = -3407,
            EC_RN_TRY_TO_MODIFY_IDENT_COL      = -3408,
            EC_RN_SET_IDENTINS_ALREADY_SET     = -3409,
            EC_RN_SET_IDENTINS_NOT_SET         = -3410,
            EC_RN_SET_IDENTINS_OTHER_SET       = -3411,
            EC_RN_TOO_MANY_NESTED_LEVEL        = -3412,            // 语句或者函数调用超最大递归层
            EC_RN_FUNC_NOT_RET_VAL             = -3413,
            EC_RN_NOT_ENOUGH_CTX_STACK_SIZE    = -3414,
            EC_RN_NO_ACC_PRIVILEGE			   = -3415;

    // backup/restore

    public final static int
            EC_BAK_BASE				  			= -3500,		// db base backup is not allowed to this path
            EC_BAK_UNKNOWN                        = -3501,		// database backup failed
            EC_BAK_NO_REDO                        = -3502,		// redo log files must be archived
            EC_BAK_NO_ARCH                        = -3503,		// archive file do not match
            EC_BAK_CTL_READ                       = -3504,		// fail to read control file
            EC_BAK_BASE_INFO                      = -3505,		// backup file info not found
            EC_BAK_FILE_LIST                      = -3506,		// fail to read file list
            EC_BAK_FILE_CREATE                    = -3507,		// fail to create backup file
            EC_BAK_LOG_FILE                       = -3508,		// logfile is not included in database base backup
            EC_BAK_CTL_FILE                       = -3509,		// fail to fill up control file info
            EC_BAK_INFO_WRITE                     = -3510,		// fail to write file information
            EC_BAK_SYS_STATUS                     = -3511,		// database status is invalid
            EC_BAK_DATA_FILE                      = -3512,		// backup file name invalid
            EC_BAK_PARAMENT                       = -3513,		// backup parameter is not validatable
            EC_BAK_DUP                            = -3514,		// duplicate backup version
            EC_BAK_FILE_EXISTS                    = -3515,		// file already exists
            EC_BAK_DB_STATUS                      = -3516,		// database status is invalid
            EC_BAK_BAK_LST_ADD                    = -3517,		// add new file name
            EC_BAK_PATHNAME                       = -3518,		// backup path is to long
            EC_BAK_NO_PRIVILEGE                   = -3519,       // fail to backup because of no privilege
            EC_BAK_BASE_DB_VERSION                = -3520,		//	version is not suitable
            EC_BAK_DB_OFFLINE                     = -3521,       //fail to backup because of database is offline
            EC_BAK_INVALID_MAXSIZE                =-3522; //Logfile is too big to archive because it is over maxsize

    /**
     * Restore codes run from -3551 to -3579, kept apart from the backup block above, which ends at
     * -3522. Inside this block -3560 is not assigned, so the names are not one unbroken sequence.
     * Do not derive a name's position from its value, for example by computing -3551 minus an
     * index.
     */
    public final static int
            EC_RES_UNKNOWN                       = -3551,	//database restore failed
            EC_RES_NO_DB                         = -3552,	//database file has not been created
            EC_RES_CTL_FILE                      = -3553,	//control file not found
            EC_RES_SYS_DB                        = -3554,	//not restored to system database
            EC_RES_BASE_BACKUP                   = -3555,	//base backup and restore path mismatch
            EC_RES_BAK_FILE_LIST                 = -3556,	//failed to open bakfile list
            EC_RES_BAK_FILE                      = -3557,	//failed to open bak file
            EC_RES_DATA_FILE                     = -3558,	//failed to open table_space file
            EC_RES_LOG_FILE                      = -3559,	//failed to open log file
            EC_RES_BACKUP                        = -3561,	//invalid backup file
            EC_RES_PAGE_SIZE                     = -3562,	//invalid param page_size
            EC_RES_EXTENT_SIZE                   = -3563,	//invalid param extent_size
            EC_RES_CASE_SENSITIVE                = -3564,	//invalid param case_sensitive
            EC_RES_ROWID_SIZE                    = -3565,	//invalid param rowid_size
            EC_RES_LOG_PAGE_SIZE                 = -3566,	//invalid param log_page_size
            EC_RES_UNICODE_FLAG                  = -3567,	//invalid param unicode_flag
            EC_RES_NO_PRIVILEGE                  = -3568,   //can not restore
            EC_RES_DB_VERSION                    = -3569,
            EC_RES_FILE_VER                      = -3570,   //backup file version mismatch
            EC_RES_FILE_LOST                     = -3571,   //some data file was lost
            EC_RES_ENABLE_POLICY                 = -3572,
            EC_RES_SET_CTL_FILE_PATH             = -3573,
            EC_RES_IDENTICAL_FILE_ID             = -3574,
            EC_RES_INVALID_FILE_ID               = -3575,
            EC_RES_ARCH_PATH_NUM                 = -3576,
            EC_RES_DATA_FILE_RW                  = -3577,
            EC_RES_DEC_INT64_FLAG				 = -3578,
            EC_RES_DB_NAME                       = -3579;


    // session_info relevant errors (-3600 to -3749)
    public final static int
            EC_SESS_INFO_NOT_ACTIVE				=-3600,	// invalid session info
            EC_TRACE_ALREADY_EXISTS   			=-3601,	// duplicated event name
            EC_INVALID_TRACE_EVT_NAME 			=-3602,	// invalid name of trace
            EC_TRACE_NOT_EXISTS					=-3603,	// nothing to be traced
            EC_TRACE_FILE_ALREADY_EXISTS		=-3604;

    /**
     * This block and the alert and job blocks below fall numerically inside the -3600 to -3749
     * range named in the session_info heading, although each is a separate declaration. The
     * operator codes use only -3700 to -3702, which leaves -3703 to -3719 free before the alert
     * block starts. That space is available for new operator codes without touching the
     * neighbouring blocks.
     */
    public final static int
            EC_OPERATOR_NOT_EXISTS				=-3700,	// operator not exist
            EC_OPERATOR_ALREADY_EXISTS			=-3701,	// operator already exist
            EC_OPERATOR_IS_USED					=-3702;	// operator is used

    /**
     * Alert codes use -3720 to -3724. The first three match the shape of the operator block: not
     * exists, already exists, is used. The last two apply the not exists / already exists pair to
     * an alert operator. The free space before the job block is -3725 to -3739.
     */
    public final static int
            EC_ALERT_NOT_EXISTS					=-3720,	// alert not exist
            EC_ALERT_ALREADY_EXISTS				=-3721,	// alert already exist
            EC_ALERT_IS_USED					=-3722,	// alert is used by a job
            EC_ALERT_OPERATOR_NOT_EXISTS		=-3723,	// alert operator not exists
            EC_ALERT_OPERATOR_ALREADY_EXISTS	=-3724;	// alert operator already exists

    /**
     * Job codes use -3740 to -3747, in not exists / already exists pairs for the job, its step,
     * its schedule and its alert. The even value of each pair is "not exists" and the odd value is
     * "already exists". Keep that pairing if a new sub-object is added. Room for one more pair
     * runs up to -3749, the bottom of the range named in the session_info heading. The next block
     * declared in the class starts at -3801.
     */
    public final static int
            EC_JOB_NOT_EXISTS					=-3740,	// job not exists
            EC_JOB_ALREADY_EXISTS				=-3741,	// job already exists
            EC_JOB_STEP_NOT_EXISTS				=-3742,	// step not exists
            EC_JOB_STEP_ALREADY_EXISTS			=-3743,	// step already exists
            EC_JOB_SCHEDULE_NOT_EXISTS			=-3744,	// schedule not exists
            EC_JOB_SCHEDULE_ALREADY_EXISTS		=-3745,	// schedule already exists
            EC_JOB_ALERT_NOT_EXISTS				=-3746,	// job alert not exists
            EC_JOB_ALERT_ALREADY_EXISTS			=-3747;	// job alert already exists

    // 链接服务相关错误
    public static final int
            EC_EXCEDD_MAX_SESSION_LIMIT			= -3801,
            EC_EXCEED_MAX_SESSION_PER_USER		= -3802,
            EC_CONNECT_CAN_NOT_ESTABLISHED		= -3803;

    /*
    ================================================================================================
    =                              JDBC driver errors (6001 to 6602)                               =
    ================================================================================================
    */
    public static final int
            ECJDBC_COMMUNITION_ERROR = 6001,
            ECJDBC_MSG_CHECK_ERROR   = 6002,
            ECJDBC_SQL_IS_EMPTY      = 6003,
            ECJDBC_OVER_FLOW         = 6004,
            ECJDBC_INVALID_TIME_INTERVAL = 6005,
            ECJDBC_UNSUPPORTED_TYPE  = 6006,
            ECJDBC_DATA_CONVERTION_ERROR = 6007,
            ECJDBC_READ_ONLY_CONNECTION = 6008,
            ECJDBC_INVALID_SQL_TYPE  = 6009,
            ECJDBC_INVALID_SEQUENCE  = 6010,
            ECJDBC_INVALID_DB_NAME   = 6011,
            ECJDBC_INVALID_DIGITAL_FORMAT = 6012,
            ECJDBC_INVALID_DATA_FORMAT    = 6013,
            ECJDBC_INVALID_TIME_FORMAT    = 6014,
            ECJDBC_INVALID_DATETIME_FORMAT    = 6015,
            ECJDBC_INVALID_COLUMN_TYPE    = 6016,
            ECJDBC_INVALID_COLUMN_NAME    = 6017,
            ECJDBC_INVALID_BIGDIGITAL_FORMAT  = 6018,
            ECJDBC_INVALID_RESULTSET_TYPE = 6019,
            ECJDBC_INVALUID_ROW_NUMBER    = 6020,
            ECJDBC_EMPTY_RESULTSET        = 6021,
            ECJDBC_INVALID_CURSOR_MOVE_DIRECTION = 6022,
            ECJDBC_FORWORD_ONLY_RESULTSET = 6023,
            ECJDBC_NOT_ALLOW_NULL         = 6024,
            ECJDBC_INVALID_CATALOG        = 6025,
            ECJDBC_RESULTSET_NOT_IN_INSERT_STATUS = 6026,
            ECJDBC_RESULTSET_IN_INSERT_STATUS = 6027,
            ECJDBC_RESULTSET_IS_READ_ONLY     = 6029,
            ECJDBC_UNSUPPORED_INTERFACE       = 6030,
            ECJDBC_INVALID_SEQUENCE_NUMBER    = 6032,
            ECJDBC_INVALID_RETURN_VALUE       = 6033,
            ECJDBC_RESULTSET_CLOSED           = 6034,
            ECJDBC_STATEMENT_HANDLE_CLOSED    = 6035,
            ECJDBC_INVALID_PARAMETER_VALUE    = 6036,
            ECJDBC_INVALID_PARAMETER_DESC     = 6037,
            ECJDBC_INVALID_TRAN_ISOLATION     = 6038,
            ECJDBC_SAVEPOINT_IN_AUTOCOMMIT_MODE= 6039,
            ECJDBC_ROLLBACK_TO_SAVEPOINT_IN_AUTOCOMMIT_MODE= 6040,
            ECJDBC_RELEASE_SAVEPOINT_IN_AUTOCOMMIT_MODE = 6041,
            ECJDBC_COMMIT_IN_AUTOCOMMIT_MODE = 6042,
            ECJDBC_ROLLBACK_IN_AUTOCOMMIT_MODE = 6043,
            ECJDBC_INVALID_INPUT_PARAMETER_VALUE = 6044,
            ECJDBC_INVALID_OUTPUT_PARAMETER_VALUE = 6045,
            ECJDBC_CANNOT_GET_SAVEPOINT_ID  = 6046,
            ECJDBC_CANNOT_GET_SAVEPOINT_NAME= 6047,
            ECJDBC_UNKNOWN_PARAMETER_TYPE   =6048,
            ECJDBC_INVALID_SCALE = 6049,
            ECJDBC_INVALID_PARAMETER_NAME   =6050,
            ECJDBC_INVALID_SAVEPOINT_NAME   =6051,
            ECJDBC_PARAMETER_PREC_TOO_BIG   =6052,
            ECJDBC_SAVEPOINT_RELEASED       =6053,
            ECJDBC_UNBINDED_PARAMETER       =6054,
            ECJDBC_INVALID_CURSOR_VALUE     =6055,
            ECJDBC_INVALID_LENGTH_OR_OFFSET =6057,
            ECJDBC_CONNECTION_CLOSED        =6060,
            ECJDBC_NEGOTIATE_FAIL           =6061,
            ECJDBC_KERBEROS_FAIL            = 6062, 
            ECJDBC_GET_FQDN_FAIL            = 6063,
            ECJDBC_INVALID_SAVEPOINT        = 6064,
            ECJDBC_INVALID_RESULTSET_FIELD  = 6065,
            ECJDBC_INTERVAL_OVERFLOW        = 6066,
            ECJDBC_STRING_CUT               = 6067,
            ECJDBC_INVALID_HEX              = 6068,
            ECJDBC_INVALID_CIPHER           = 6069,
            ECJDBC_INVALID_BFILE            = 6070,
            ECJDBC_MESSAGE_ENCRYPT_FAIL     = 6071,
            ECJDBC_MESSAGE_DECRYPT_FAIL     = 6072,  //消息解密失败
            ECJDBC_OSAUTH_ERROR             = 6073,
            ECJDBC_RW_STANDBY_CONNECT_FAIL  = 6601,
            ECJDBC_RW_INVALID_RS_FROM_STATNDBY = 6602;

    /*
    ==============================================================================================
     *                              JDBC driver extended errors (20000 to 20026)
     ===============================================================================================
    */

    public static final int
            ECJDBC_CONNECTION_SWITCHED = 20000,
            ECJDBC_CONNECTION_SWITCH_FAILED = 20001,
            ECJDBC_INIT_SSL_FAILED = 20002,
            ECJDBC_LOB_FREED        = 20003,
            ECJDBC_FATAL_ERROR      = 20004,
            ECJDBC_INVALID_STMT_CALL_TYPE = 20005,
            ECJDBC_PTYPE_NOT_CURSOR = 20006, // ptype not a cursor
            ECJDBC_COLINDEX_SMALLER_ONE = 20007,
            ECJDBC_COLINDEXES_NULL       = 20008,
            ECJDBC_COLNAME_EMPTY         = 20009,
            ECJDBC_COLNAMES_NULL         = 20010,
            ECJDBC_NOCOLUMNS_SET         = 20011,
            ECJDBC_NOCOLNAMES_SET        = 20012,
            ECJDBC_NOCOLINDEXES_SET      = 20013,
            ECJDBC_COLINDEX_UNSET        = 20014,
            ECJDBC_COLNAME_UNSET         = 20015,
            ECJDBC_JRST_NOTSUPT_SHOWDELETED  = 20016,    // jdbc resultset not support ShowDeletedRows
            ECJDBC_SERIAL_LOB_IOEX      = 20017,
            ECJDBC_CONN_URL_ERROR    = 20018,
            ECJDBC_COMMAND_NULL     = 20019,
            ECJDBC_CRS_CURSOR_MOVED = 20020,         // cachedRowSet
            ECJDBC_CRS_RESULTSET_NOTSUPT = 20021,    // cachedRowSet
            ECJDBC_CRS_NPREP_PAGING    = 20022,
            ECJDBC_CRS_NPOPU_FULLY     = 20023,
            ECJDBC_CRS_STARTROW_NNEG   = 20024,
            ECJDBC_CRS_RS_NULL         = 20025,
            ECJDBC_CRS_RS_TFEW_TOSTARTP= 20026;
};
