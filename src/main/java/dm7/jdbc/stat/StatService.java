/*
 * Serves monitoring data for the JDBC driver as lists of string-keyed maps, choosing what to build
 * from the path at the start of a request URL. service merges the URL's query parameters into a
 * Properties object. It then calls a builder that reads connection and SQL statistics from the
 * shared static jdbcStat. The SQL and data source lists go on through filterStatData,
 * resetPageInfo and comparatorOrderBy for filtering, sorting and paging, while the detail and
 * driver-info requests return name/value rows unsorted. The Properties object also carries output:
 * paging totals and the flush frequency are written back into it.
 */
package dm7.jdbc.stat;

import dm7.jdbc.desc.DmSvcConf;
import dm7.jdbc.driver.DmdbType;
import dm7.jdbc.stat.output.MapComparator;
import dm7.jdbc.stat.support.json.JSONArray;
import dm7.jdbc.stat.support.json.JSONObject;
import dm7.jdbc.util.StringUtil;

import java.lang.management.ManagementFactory;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.management.JMException;

/**
 * JDBC监控服务，主要用于获取JDBC相关信息
 */
public class StatService {
	public static final String PROP_NAME_SORT = "sort";

	/**
	 * Keys that comparatorOrderBy reads from the request Properties: the field to sort by and the
	 * direction, where only "desc" gives descending order.
	 */
	public static final String PROP_NAME_SORT_FIELD = "field";

	public static final String PROP_NAME_SORT_TYPE = "direction";

	/**
	 * Expected to hold a JSONArray of filter objects, each with field, operator, type and value
	 * entries; see filterStatData.
	 */
	public static final String PROP_NAME_SEARCH = "search";

	public static final String PROP_NAME_PAGE_NUM = "pageNum";

	public static final String PROP_NAME_PAGE_SIZE = "pageSize";

	/**
	 * Written back into the request Properties by resetPageInfo rather than read here.
	 */
	public static final String PROP_NAME_PAGE_COUNT = "pageCount";

	public static final String PROP_NAME_TOTAL_ROW_COUNT = "totalRowCount";

	/**
	 * Set by service on list requests from DmSvcConf.statFlushFreq, for the caller to read back
	 * from its Properties.
	 */
	public static final String PROP_NAME_FLUSH_FREQ = "flushFreq";

	public static final String PROP_NAME_DATASOURCE_ID = "dataSourceId";

	public static final String PROP_NAME_SQL_ID = "sqlId";

	/**
	 * Path prefixes matched with startsWith in service, so a query string may follow. None of the
	 * five is a prefix of another, so the order of the checks does not change which branch runs.
	 */
	public static final String URL_SQL = "/sql.json";

	public static final String URL_SQL_DETAIL = "/sqlDetail.json";

	public static final String URL_DATASOURCE = "/dataSource.json";

	public static final String URL_DATASOURCE_DETAIL = "/dataSourceDetail.json";

	public static final String URL_DRIVER_INFO = "/driverInfo.json";

	public static final int RESULT_CODE_SUCCESS = 1;

	public static final int RESULT_CODE_ERROR = -1;

	@SuppressWarnings("unused")
	private static final int DEFAULT_PAGE_NUM = 1;

	@SuppressWarnings("unused")
	private static final int DEFAULT_PAGE_SIZE = Integer.MAX_VALUE;

	@SuppressWarnings("unused")
	private static final String DEFAULT_ORDER_TYPE = "asc";

	@SuppressWarnings("unused")
	private static final String DEFAULT_ORDERBY = "SQL";

	/**
	 * Shared statistics root that every lookup here reads through getConnStatMap. Because it is
	 * public and static, it can be replaced from anywhere, and all later requests then read the
	 * new one.
	 */
	public static JdbcStat jdbcStat = new JdbcStat(-1);

	private static final StatService instance = new StatService();

	private StatService() {

	}

	/**
	 * Returns the single instance created at class load; the private constructor keeps other code
	 * from creating more.
	 */
	public static StatService getInstance() {
		return instance;
	}

	/**
	 * Same as service(url, params) with no extra parameters, so only the URL's query string drives
	 * filtering, sorting and paging. The paging totals written by the list branches go into a
	 * local Properties object that the caller never sees.
	 */
	public List<Map<String, Object>> service(String url) {
		return service(url, null);
	}

	/**
	 * 根据url及参数获取相关JDBC数据
	 */
	public List<Map<String, Object>> service(String url, Properties params) {
		// URL parameters are copied into the caller's own Properties, replacing any key with the
		// same name, so the caller later sees them along with the paging values added below.
		if (params != null) {
			params.putAll(parseUrl(url));
		} else {
			params = parseUrl(url);
		}

		if (url.startsWith(URL_SQL)) {
			List<Map<String, Object>> array = getSqlStatList(params);
			// Paging totals are computed from the filtered row count, before sorting and slicing.
			resetPageInfo(params, array.size());
			params.put(PROP_NAME_FLUSH_FREQ, DmSvcConf.statFlushFreq);
			// Gives null rather than an empty list when no row passes the filter.
			return comparatorOrderBy(array, params);
		} else if (url.startsWith(URL_SQL_DETAIL)) {
			List<Map<String, Object>> array = getSqlStatDetailList(params);
			return array;
		} else if (url.startsWith(URL_DATASOURCE)) {
			List<Map<String, Object>> array = getConnStatList(params);
			resetPageInfo(params, array.size());
			params.put(PROP_NAME_FLUSH_FREQ, DmSvcConf.statFlushFreq);
			return comparatorOrderBy(array, params);
		} else if (url.startsWith(URL_DATASOURCE_DETAIL)) {
			List<Map<String, Object>> array = getConnStatDetailList(params);
			return array;
		} else if (url.startsWith(URL_DRIVER_INFO)) {
			List<Map<String, Object>> array = getDriverInfoList(params);
			return array;
		} else {
			// A path that matches none of the prefixes gives null.
			return null;
		}
	}

	/**
	 * Writes pageCount and totalRowCount only when pageSize was given. The page count is rounded
	 * up and never below one: for example, 25 rows with pageSize 10 gives ceil(2.5) = 3, and 0
	 * rows gives 1. If pageSize does not parse as an int, the exception is swallowed and nothing
	 * is written.
	 */
	private void resetPageInfo(Properties params, int rowCount) {
		try {
			if (params == null || !params.containsKey(PROP_NAME_PAGE_SIZE)) {
				return;
			}
			int pageCount = (int) Math.ceil(1.0 * rowCount / Integer.valueOf(params.get(PROP_NAME_PAGE_SIZE).toString())
					.intValue());
			pageCount = pageCount < 1 ? 1 : pageCount;
			params.put(PROP_NAME_PAGE_COUNT, pageCount);
			params.put(PROP_NAME_TOTAL_ROW_COUNT, rowCount);
		} catch (Exception ignore) {
		}
	}

	/**
	 * Builds fixed name/value rows in display order: driver class, version with a build tag,
	 * startup time, then JVM facts from system properties and the runtime MXBean. The names are
	 * the Chinese display labels.
	 */
	private List<Map<String, Object>> getDriverInfoList(Properties parmas) {
		List<Map<String, Object>> sortedArray = new ArrayList<Map<String, Object>>();
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("name", "驱动");
		data.put("value", "dm7.jdbc.driver.DmDriver");
		sortedArray.add(data);

		data = new HashMap<String, Object>();
		data.put("name", "版本");
		data.put("value", new StringBuilder(String.valueOf(DmdbType.getVersion())).append("(").append("2017.04.01")
				.append(")").toString());
		sortedArray.add(data);

		data = new HashMap<String, Object>();
		data.put("name", "启动时间");
		data.put("value", new Timestamp(DmdbType.STARTUP_TIME).toString());
		sortedArray.add(data);

		data = new HashMap<String, Object>();
		data.put("name", "java版本");
		data.put("value", System.getProperty("java.version"));
		sortedArray.add(data);

		data = new HashMap<String, Object>();
		data.put("name", "Java Home");
		data.put("value", System.getProperty("java.home"));
		sortedArray.add(data);

		data = new HashMap<String, Object>();
		data.put("name", "jvm名称");
		data.put("value", System.getProperty("java.vm.name"));
		sortedArray.add(data);

		data = new HashMap<String, Object>();
		data.put("name", "jvm参数");
		// Each JVM argument is followed by an HTML line break, so the value ends with one; when
		// there are no arguments the value is an empty string.
		List<String> args = ManagementFactory.getRuntimeMXBean().getInputArguments();
		if (args != null && args.size() > 0) {
			StringBuilder buf = new StringBuilder();

			for (String arg : args) {
				buf.append(arg).append("<br>");
			}

			data.put("value", buf.toString());
		} else {
			data.put("value", "");
		}
		sortedArray.add(data);

		data = new HashMap<String, Object>();
		data.put("name", "java.library.path");
		String propValue = System.getProperty("java.library.path");
		// A missing or empty property becomes an empty string, so every row has a non-null value.
		if (StringUtil.isNotEmpty(propValue)) {
			data.put("value", propValue);
		} else {
			data.put("value", "");
		}
		sortedArray.add(data);

		data = new HashMap<String, Object>();
		data.put("name", "java.class.path");
		propValue = System.getProperty("java.class.path");
		if (StringUtil.isNotEmpty(propValue)) {
			data.put("value", propValue);
		} else {
			data.put("value", "");
		}
		sortedArray.add(data);

		return sortedArray;
	}

	/**
	 * Walks every SQL statistic under every connection statistic. Entries that were never executed
	 * and are not running are left out.
	 */
	private List<Map<String, Object>> getSqlStatList(Properties params) {
		List<Map<String, Object>> array = new ArrayList<Map<String, Object>>();
		Map<String, ConnectionStat> connStatMap = jdbcStat.getConnStatMap();
		for (ConnectionStat connStat : connStatMap.values()) {
			Map<String, SqlStat> sqlStatMap = connStat.getSqlStatMap();
			for (SqlStat sqlStat : sqlStatMap.values()) {
				try {
					Map<String, Object> data = sqlStat.getData();

					// A missing counter makes the cast or the unboxing throw, and the catch below
					// drops only that entry.
					long executeCount = ((Long) data.get("ExecuteCount")).longValue();
					long runningCount = ((Long) data.get("RunningCount")).longValue();
					if ((executeCount != 0L) || (runningCount != 0L)) {

						if (filterStatData(data, params)) {
							array.add(data);
						}
					}
				} catch (Exception ignore) {
				}
			}
		}

		return array;
	}

	/**
	 * A row passes only if it matches all search entries. An entry is skipped when its field is
	 * absent from data, when its type or operator is unknown, or when reading or parsing it
	 * throws, so a malformed entry never rejects a row. Int values compare as numbers: between is
	 * inclusive, so [10,20] keeps 20 and drops 21, while less and more are strict. Text
	 * comparisons ignore case and support is, begins, contains and ends.
	 */
	private boolean filterStatData(Map<String, Object> data, Properties params) {
		JSONArray search = null;
		if (params.containsKey(PROP_NAME_SEARCH)) {
			search = (JSONArray) params.get(PROP_NAME_SEARCH);
		}

		if (search != null && search.length() > 0) {
			for (int i = 0; i < search.length(); i++) {
				try {
					JSONObject filterCol = search.getJSONObject(i);
					String field = filterCol.get("field").toString().trim();
					String operator = filterCol.get("operator").toString().trim();
					String type = filterCol.get("type").toString().trim();
					if (!data.containsKey(field)) {
						continue;
					}

					if (StringUtil.equalsIgnoreCase(type, "int")) {
						// The column value is parsed from its string form, so a value that is not
						// an integer throws and the entry is skipped.
						int colValue = Integer.parseInt(StringUtil.trimToEmpty(data.get(field).toString()));

						if (StringUtil.equalsIgnoreCase(operator, "is")) {
							int filterValue = filterCol.getInt("value");

							if (filterValue != colValue) {
								return false;
							}
						} else if (StringUtil.equalsIgnoreCase(operator, "between")) {
							int start = ((JSONArray) filterCol.get("value")).getInt(0);
							int end = ((JSONArray) filterCol.get("value")).getInt(1);

							if ((colValue < start) || (colValue > end)) {
								return false;
							}
						} else if (StringUtil.equalsIgnoreCase(operator, "less")) {
							int filterValue = filterCol.getInt("value");

							if (colValue >= filterValue) {
								return false;
							}
						} else if (StringUtil.equalsIgnoreCase(operator, "more")) {
							int filterValue = filterCol.getInt("value");

							if (colValue <= filterValue) {
								return false;
							}
						}
					} else if (StringUtil.equalsIgnoreCase(type, "text")) {
						String filterValue = filterCol.getString("value");
						String colValue = StringUtil.trimToEmpty(data.get(field).toString());

						if (StringUtil.equalsIgnoreCase(operator, "is")) {
							if (!StringUtil.equalsIgnoreCase(colValue, filterValue)) {
								return false;
							}
						} else if (StringUtil.equalsIgnoreCase(operator, "begins")) {
							if (!colValue.toUpperCase().startsWith(filterValue.toUpperCase())) {
								return false;
							}

						} else if (StringUtil.equalsIgnoreCase(operator, "contains")) {
							if (!colValue.toUpperCase().contains(filterValue.toUpperCase())) {
								return false;
							}
						} else if (StringUtil.equalsIgnoreCase(operator, "ends")
								&& !colValue.toUpperCase().endsWith(filterValue.toUpperCase())) {
							return false;
						}
					}
				} catch (Exception ignore) {
				}
			}
		}

		return true;
	}

	/**
	 * Takes the query text that FilterUtil.subString extracts for the "?" marker, splits it on
	 * "&", and splits each pair at its first "=". Values are not URL-decoded, later duplicates
	 * overwrite earlier ones, and pairs with no "=" or with an empty name are dropped. Example:
	 * "a=1&b&=2&c=x=y" gives a=1 and c=x=y.
	 */
	private Properties parseUrl(String url) {
		Properties parameters = new Properties();

		if ((url == null) || ((url = url.trim()).length() == 0)) {
			return parameters;
		}

		String parametersStr = FilterUtil.subString(url, "?", null);

		if ((parametersStr == null) || (parametersStr.length() == 0)) {
			return parameters;
		}

		String[] parametersArray = parametersStr.split("&");

		for (String parameterStr : parametersArray) {
			int index = parameterStr.indexOf("=");

			if (index > 0) {
				String name = parameterStr.substring(0, index);
				String value = parameterStr.substring(index + 1);

				parameters.put(name, value);
			}
		}

		return parameters;
	}

	/**
	 * Sorts the list in place with MapComparator, then returns one page as a subList view of that
	 * list. A pageNum or pageSize that is not an int makes parseInt throw, and the exception
	 * reaches the caller.
	 */
	private List<Map<String, Object>> comparatorOrderBy(List<Map<String, Object>> array, Properties params) {
		if ((array == null) || (array.isEmpty())) {
			return null;
		}

		String orderType = null;
		Integer page = Integer.valueOf(1);
		Integer perPageCount = Integer.valueOf(2147483647);
		String orderBy = "asc";
		orderType = "asc";
		page = Integer.valueOf(1);
		perPageCount = Integer.valueOf(Integer.MAX_VALUE);

		if (params != null) {
			if (params.containsKey(PROP_NAME_SORT_FIELD)) {
				orderBy = params.get(PROP_NAME_SORT_FIELD).toString();
			}

			if (params.containsKey(PROP_NAME_SORT_TYPE)) {
				orderType = params.get(PROP_NAME_SORT_TYPE).toString();
			}

			if (params.containsKey(PROP_NAME_PAGE_NUM)) {
				String pageParam = params.get(PROP_NAME_PAGE_NUM).toString();
				if ((pageParam != null) && (pageParam.length() != 0)) {
					page = Integer.valueOf(Integer.parseInt(pageParam));
				}
			}

			if (params.containsKey(PROP_NAME_PAGE_SIZE)) {
				String pageCountParam = params.get(PROP_NAME_PAGE_SIZE).toString();
				if ((pageCountParam != null) && (pageCountParam.length() > 0)) {
					perPageCount = Integer.valueOf(Integer.parseInt(pageCountParam));
				}
			}
		}

		orderBy = orderBy == null ? "SQL" : orderBy;
		orderType = orderType == null ? "asc" : orderType;
		// Any direction other than exactly "desc", including "DESC", is treated as ascending; the
		// comparator's flag is true only for descending.
		if (!"desc".equals(orderType)) {
			orderType = "asc";
		}

		if ((orderBy != null) && (orderBy.trim().length() != 0)) {
			Collections.sort(array, new MapComparator(orderBy, !"asc".equals(orderType)));
		}

		// page is 1-based. Example: page 2 with pageSize 10 gives indexes 10 to 20, both cut down
		// to the list size, so a page past the last one is empty.
		long fromIndex = (long) (page.intValue() - 1) * perPageCount.intValue();
		// Long arithmetic keeps the product from overflowing int when pageSize is
		// Integer.MAX_VALUE and page is above one. The clamps below then fit both ends into
		// 0..size with fromIndex <= toIndex, so a page of 0 or less gives an empty list.
		long toIndex = (long) page.intValue() * perPageCount.intValue();

		if (toIndex > array.size()) {
			toIndex = array.size();
		}
		if (toIndex < 0) {
			toIndex = 0;
		}
		if (fromIndex > toIndex) {
			fromIndex = toIndex;
		}
		if (fromIndex < 0) {
			fromIndex = 0;
		}

		return array.subList((int) fromIndex, (int) toIndex);
	}

	/**
	 * Lists connection statistics that have opened at least one connection. With a dataSourceId,
	 * the id is compared to each statistic's URL ignoring case, only the first match is kept and
	 * the search filter is not applied. Without one, every entry that passes filterStatData is
	 * kept.
	 */
	private List<Map<String, Object>> getConnStatList(Properties params) {
		List<Map<String, Object>> array = new ArrayList<Map<String, Object>>();
		Map<String, ConnectionStat> connStatMap = jdbcStat.getConnStatMap();
		String id = null;
		if (params.containsKey(PROP_NAME_DATASOURCE_ID)) {
			id = params.get(PROP_NAME_DATASOURCE_ID).toString();
		}

		for (ConnectionStat connStat : connStatMap.values()) {
			try {
				Map<String, Object> data = connStat.getData();

				long connCount = ((Long) data.get("ConnCount")).longValue();
				if (connCount == 0L) {
					continue;
				}

				if (StringUtil.isNotEmpty(id)) {
					if (id.equalsIgnoreCase(connStat.getUrl())) {
						array.add(data);
						break;
					}
				} else {
					if (filterStatData(data, params)) {
						array.add(data);
					}
				}
			} catch (Exception ignore) {
			}
		}
		return array;
	}

	/**
	 * Returns name/value rows for one data source, found by comparing dataSourceId to each
	 * statistic's URL with case-sensitive equals; the first match is used. When there is no id or
	 * no match, the list is empty.
	 */
	private List<Map<String, Object>> getConnStatDetailList(Properties params) {
		List<Map<String, Object>> array = new ArrayList<Map<String, Object>>();
		ConnectionStat data = null;
		Map<String, ConnectionStat> connStatMap = jdbcStat.getConnStatMap();
		String id = null;

		if (params.containsKey(PROP_NAME_DATASOURCE_ID)) {
			id = params.get(PROP_NAME_DATASOURCE_ID).toString();
		}

		if (StringUtil.isNotEmpty(id)) {
			for (ConnectionStat connStat : connStatMap.values()) {
				try {
					if (!id.equals(connStat.getUrl())) {
						continue;
					}

					data = connStat;
					break;
				} catch (Exception ignore) {
				}

			}

			if (data != null) {
				ConnectionStatValue dataValue = data.getValue(false);
				Map<String, Object> map = new HashMap<String, Object>(2);
				map.put("name", "数据源");
				map.put("value", dataValue.getUrl());
				array.add(map);

				map = new HashMap<String, Object>(2);
				map.put("name", "总会话数");
				map.put("value", dataValue.getConnCount());
				array.add(map);

				map = new HashMap<String, Object>(2);
				map.put("name", "活动会话数");
				map.put("value", dataValue.getActiveConnCount());
				array.add(map);

				map = new HashMap<String, Object>(2);
				map.put("name", "活动会话数峰值");
				map.put("value", dataValue.getMaxActiveConnCount());
				array.add(map);

				map = new HashMap<String, Object>(2);
				map.put("name", "总句柄数");
				map.put("value", dataValue.getStmtCount());
				array.add(map);

				map = new HashMap<String, Object>(2);
				map.put("name", "活动句柄数");
				map.put("value", dataValue.getActiveStmtCount());
				array.add(map);

				map = new HashMap<String, Object>(2);
				map.put("name", "活动句柄数峰值");
				map.put("value", dataValue.getMaxActiveStmtCount());
				array.add(map);

				map = new HashMap<String, Object>(2);
				map.put("name", "执行次数");
				map.put("value", dataValue.getExecuteCount());
				array.add(map);

				map = new HashMap<String, Object>(2);
				map.put("name", "执行出错次数");
				map.put("value", dataValue.getErrorCount());
				array.add(map);

				map = new HashMap<String, Object>(2);
				map.put("name", "提交次数");
				map.put("value", dataValue.getCommitCount());
				array.add(map);

				map = new HashMap<String, Object>(2);
				map.put("name", "回滚次数");
				map.put("value", dataValue.getRollbackCount());
				array.add(map);

				map = new HashMap<String, Object>(2);
				map.put("name", "属性");
				// Line separators in the properties text become HTML line breaks for display.
				map.put("value", dataValue.getProperties().replaceAll(StringUtil.LINE_SEPARATOR, "<br>"));
				array.add(map);
			}

			return array;
		}

		return array;
	}

	/**
	 * Needs both sqlId and dataSourceId, and unlike the connection lookups it matches the data
	 * source on getId, not getUrl. Only the first connection statistic with that id is searched,
	 * because the outer loop breaks after it whether or not the SQL was found. The result holds at
	 * most one map and is empty if getData throws JMException.
	 */
	private List<Map<String, Object>> getSqlStatDetailList(Properties params) {
		List<Map<String, Object>> array = new ArrayList<Map<String, Object>>();
		Map<String, ConnectionStat> connStatMap = jdbcStat.getConnStatMap();
		SqlStat data = null;
		String sqlId = null;
		String dsId = null;

		if (params.containsKey(PROP_NAME_SQL_ID)) {
			sqlId = params.get(PROP_NAME_SQL_ID).toString();
		}
		if (params.containsKey(PROP_NAME_DATASOURCE_ID)) {
			dsId = params.get(PROP_NAME_DATASOURCE_ID).toString();
		}

		if ((StringUtil.isNotEmpty(sqlId)) && (StringUtil.isNotEmpty(dsId))) {
			for (ConnectionStat connStat : connStatMap.values()) {
				if (!dsId.equals(connStat.getId())) {
					continue;
				}

				Map<String, SqlStat> sqlStatMap = connStat.getSqlStatMap();
				for (SqlStat sqlStat : sqlStatMap.values()) {
					try {
						if (sqlId.equals(sqlStat.getId())) {
							data = sqlStat;
							break;
						}
					} catch (Exception ignore) {
					}
				}
				break;
			}

		}

		if (data != null) {
			try {
				array.add(data.getData());
			} catch (JMException ignore) {
			}
		}
		return array;
	}
}
