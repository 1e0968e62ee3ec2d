/*
 * HTTP servlet for a statistics console. service takes the part of the request URI after the
 * context and servlet paths. It redirects an empty or "/" path to index.html, sends paths
 * containing ".json" to process, and serves everything else from classpath resources under
 * resourcePath. process turns request parameters into Properties: w2ui grid search, the first sort
 * entry, paging, dataSourceId and sqlId. It then asks the StatService singleton for rows and wraps
 * them in a JSON envelope with ResultCode, records and total. Resources are read as bytes for
 * .jpg/.png and as text otherwise. A ".." segment or an unreadable text resource redirects to
 * index.html.
 */
package dm7.jdbc.stat.support;

import dm7.jdbc.stat.StatService;
import dm7.jdbc.stat.output.JSONUtils;
import dm7.jdbc.stat.support.json.JSONArray;
import dm7.jdbc.stat.support.json.JSONObject;
import dm7.jdbc.util.DmJdbcUtil;
import dm7.jdbc.util.StringUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class StatViewServlet extends HttpServlet {
    public static final String SERVLET_NAME = "dmjdbc";
    protected static String resourcePath = "dm7/jdbc/stat/support/resources/";

    public static final int RESULT_CODE_SUCCESS = 1;
    public static final int RESULT_CODE_ERROR = -1;

    public void init() throws ServletException {
        super.init();


    }

    protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        String contextPath = StringUtil.trimToEmpty(request.getContextPath());//上下文路径
        String servletPath = request.getServletPath();//Servlet路径
        String requestURI = request.getRequestURI();//请求URI
        response.setCharacterEncoding("utf-8");//设置响应内容传送编码
        String uri = contextPath + servletPath;//控制台根路径
        // Context "/app", servlet "/dmjdbc" and URI "/app/dmjdbc/js/all.js" give the path
        // "/js/all.js".
        String path = requestURI.substring(contextPath.length() + servletPath.length());//获取静态文件的相对路径
        if ("".equals(path)) {
            // At the root context the redirect is absolute. Otherwise it is relative: from
            // "/app/dmjdbc" it resolves to "/app/dmjdbc/index.html".
            if (contextPath.equals("") || contextPath.equals("/")) {
                response.sendRedirect("/dmjdbc/index.html");//重定向到 /dmjdbc/index.html
            } else {
                response.sendRedirect("dmjdbc/index.html");//相对重定向到 dmjdbc/index.html
            }
            return;
        }
        if ("/".equals(path)) {//如果路径仅仅是 /dmjdbc/,则重定向到 index.html
            response.sendRedirect("index.html");// /dmjdbc/ -> /dmjdbc/index.html
            return;
        }
        // A match anywhere in the path counts, and the whole path, such as "/sql.json", is passed
        // on as the StatService URL.
        if (path.contains(".json")) {//判断接受的请求是否是json请求
            String fullUrl = path;
            String text = process(fullUrl, request);
            response.getWriter().print(text);
        } else {
            returnResourceFile(path, uri, response);
        }
    }

    /**
     * A null result from StatService (an unsupported URL, or an empty sorted list) yields
     * ResultCode -1 with the message as records.
     */
    protected String process(String url, HttpServletRequest request) {
        Properties parmas = getParameters(request);
        List<Map<String, Object>> sortedArray = dm7.jdbc.stat.StatService.getInstance().service(url, parmas);
        if (sortedArray != null) {
            return returnJSONResult(RESULT_CODE_SUCCESS, sortedArray, parmas);
        }

        return returnJSONResult(RESULT_CODE_ERROR, "Do not support this request, please contact with administrator.", null);
    }

    /**
     * 将http request中的请求参数提取为properties
     */
    private Properties getParameters(HttpServletRequest request) {
        Properties parmas = new Properties();
        if (request != null) {
            JSONObject reqParams = W2uiGridData.requestToJson(request);//从请求中获取请求参数
            if (reqParams.has("search")) {//如果包含条件搜索信息
                // search is stored as the raw JSONArray, while only the first sort entry's field
                // and direction are copied.
                parmas.put("search", (JSONArray) reqParams.get("search"));
            }
            if (reqParams.has("sort")) {//如果请求参数包含排序信息
                JSONArray sort = (JSONArray) reqParams.get("sort");
                if (sort.length() > 0) {
                    if (sort.getJSONObject(0) != null) {
                        if (sort.getJSONObject(0).has("field")) {
                            parmas.put("field", sort.getJSONObject(0).get("field"));
                        }
                        if (sort.getJSONObject(0).has("direction")) {
                            parmas.put("direction", sort.getJSONObject(0).get("direction"));
                        }
                    }
                }
            }
            if (reqParams.has("pageNum")) {//如果请求参数包含分页信息
                parmas.put("pageNum", reqParams.get("pageNum"));
            }
            if (reqParams.has("pageSize")) {//如果请求参数包含分页信息。
                parmas.put("pageSize", reqParams.get("pageSize"));
            }
            // These two ids come from plain request parameters rather than the parsed JSON, and
            // empty values are skipped.
            String id = request.getParameter("dataSourceId");//从请求参数中获取数据源id
            if (StringUtil.isNotEmpty(id)) {//如果请求参数包含数据源id，则将数据源id写入Properties
                parmas.put("dataSourceId", id);
            }
            id = request.getParameter("sqlId");//从请求参数中获取sql id
            if (StringUtil.isNotEmpty(id)) {
                parmas.put("sqlId", id);
            }
        }
        return parmas;
    }

    /**
     * content is a List, or the error message. pageCount, totalRowCount and flushFreq appear only
     * if something added them to parmas after getParameters, which never sets them.
     */
    private String returnJSONResult(int resultCode, Object content, Properties parmas) {
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        // The LinkedHashMap keeps insertion order, so the JSON lists ResultCode, records and total
        // before any paging keys.
        dataMap.put("ResultCode", resultCode);

        if (content != null) {
            dataMap.put("records", content);//返回结果数据
            // When content is the error message string rather than a List, total is 0.
            dataMap.put("total", content instanceof List ? ((List) content).size() : 0);//数据条目
        } else {
            dataMap.put("records", new ArrayList<Object>());
            dataMap.put("total", 0);
        }

        if (parmas != null && parmas.containsKey("pageNum")) {//如果请求中包含分页信息
            dataMap.put("pageNum", parmas.get("pageNum"));//返回当前页数
        }
        if (parmas != null && parmas.containsKey("pageCount")) {//如果请求中包含页数信息
            dataMap.put("pageCount", parmas.get("pageCount"));//返回页数
        }
        if (parmas != null && parmas.containsKey("pageSize")) {//如果请求中包含页面大小信息
            dataMap.put("pageSize", parmas.get("pageSize"));//返回页面大小
        }
        if (parmas != null && parmas.containsKey("totalRowCount")) {//如果请求中包含行数信息
            dataMap.put("totalRowCount", parmas.get("totalRowCount"));//返回行数
        }
        if (parmas != null && parmas.containsKey("flushFreq")) {
            dataMap.put("flushFreq", parmas.get("flushFreq"));
        }
        return JSONUtils.toJSONString(dataMap);//将所有返回结果转换为json
    }

    /**
     * The leading slash is stripped, so "/css/style.css" becomes resourcePath + "css/style.css".
     */
    protected String getFilePath(String fileName) {
        if (fileName.startsWith("/")) {
            return resourcePath + fileName.substring(1);
        }
        return resourcePath + fileName;
    }

    protected void returnResourceFile(String fileName, String uri, HttpServletResponse response) throws ServletException, IOException {
        // The check runs before the path is built, so a path with a ".." segment never reaches the
        // resource lookup.
        if (containsParentSegment(fileName)) {
            response.setContentType("text/html");
            response.sendRedirect(uri + "/index.html");
            return;
        }
        String filePath = getFilePath(fileName);//拼接资源文件路径
        // Images are written as raw bytes with no content type set; a missing image gives an empty
        // response with no redirect.
        if (fileName.endsWith(".jpg") || fileName.endsWith(".png")) {//如果是图片文件
            byte[] bytes = DmJdbcUtil.readByteArrayFromResource(filePath);//读取字节数组
            if (bytes != null) {
                response.getOutputStream().write(bytes);//返回流数组
            }
            return;
        }
        String text = DmJdbcUtil.readFromResource(filePath);//读取文本文件
        if (text == null) {
            response.setContentType("text/html");
            response.sendRedirect(uri + "/index.html");
            return;
        }
        //给response设置相应的Type
        if (fileName.endsWith(".css")) {// style.css
            response.setContentType("text/css;charset=utf-8");
        } else if (fileName.endsWith(".js")) {//all.js
            response.setContentType("text/javascript;charset=utf-8");
        } else if (fileName.endsWith(".html")) {//index.html
            // Any other extension is sent without an explicit content type.
            response.setContentType("text/html");
        }
        response.getWriter().write(text);
    }

    private static boolean containsParentSegment(String fileName) {
        // Splits on both '/' and '\', so "a/../b" has a ".." segment and returns true, while
        // "a..b" does not.
        for (String segment : fileName.split("[/\\\\]")) {
            if ("..".equals(segment)) {
                return true;
            }
        }
        return false;
    }

    public void destroy() {
        super.destroy();
    }

    /**
     * service never calls super.service, so normal request dispatch does not reach this method or
     * doGet.
     */
    protected void doPost(HttpServletRequest req,HttpServletResponse resp) throws ServletException,IOException{
        super.doPost(req,resp);
    }

    protected void doGet(HttpServletRequest req,HttpServletResponse resp) throws ServletException,IOException{
        super.doGet(req,resp);
    }
}
