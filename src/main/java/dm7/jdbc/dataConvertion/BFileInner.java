/*
 * Holds a BFILE value split into a directory, a file name and an optional file id. The string
 * constructor checks the text with isValidBFileStr before it splits it. toString hands the value
 * back to Convertion.bfileToString.
 */
package dm7.jdbc.dataConvertion;

import dm7.jdbc.dbaccess.DBError;

import java.sql.SQLException;

/**
 * BFILE值："目录:文件名[:文件id]"
 */
public class BFileInner {

	private String dir = null;

	private String fileName = null;

	private String fileId = null;

	public BFileInner() {
	}

	public BFileInner(String bfileStr) throws SQLException {
		if (!isValidBFileStr(bfileStr)) {
			DBError.throwSQLException(6070);
		}
		// After validation there are always two or three non-empty parts, so strs[1] exists and a
		// third part becomes the file id.
		String[] strs = bfileStr.split(":");
		init(strs[0], strs[1], strs.length == 3 ? strs[2] : null);
	}

	/**
	 * 形如"dir:file"或"dir:file:id"，各部分非空
	 */
	public static boolean isValidBFileStr(String str) {
		if (str == null) {
			return false;
		}
		// The -1 limit keeps trailing empty parts. "d:f:" gives three parts with an empty last one
		// and is refused, where a plain split would drop that part and accept the text.
		String[] strs = str.split(":", -1);
		if (strs.length != 2 && strs.length != 3) {
			return false;
		}
		for (String s : strs) {
			if (s.length() == 0) {
				return false;
			}
		}
		return true;
	}

	protected void init(String dir, String fileName, String fileId) {
		this.dir = dir;
		this.fileName = fileName;
		this.fileId = fileId;
	}

	/**
	 * Only the no-argument constructor leaves both names null. The file id plays no part in this
	 * test.
	 */
	public boolean isNull() {
		return dir == null && fileName == null;
	}

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	@Override
	public String toString() {
		return Convertion.bfileToString(this);
	}
}
