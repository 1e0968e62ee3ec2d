/*
 * Compresses and restores byte arrays in zlib format with java.util.zip. compress always finishes
 * the stream in one call. uncompress turns corrupt or truncated input into SQLException 6002
 * through DBError.
 */
package com.jcraft.jzlib;

import dm7.jdbc.dbaccess.DBError;

import java.io.ByteArrayOutputStream;
import java.sql.SQLException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * zlib格式的消息压缩与解压
 */
public class ZlibUtil {

	public static byte[] compress(byte[] src) {
		Deflater deflater = new Deflater();
		deflater.setInput(src);
		deflater.finish();
		// The starting capacity is only a guess; the stream grows as needed.
		ByteArrayOutputStream out = new ByteArrayOutputStream(src.length / 2 + 64);
		byte[] buf = new byte[8192];
		while (!deflater.finished()) {
			out.write(buf, 0, deflater.deflate(buf));
		}
		deflater.end();
		return out.toByteArray();
	}

	/**
	 * 解压到流结束为止，流后多余的字节被忽略；流损坏或不完整时报6002
	 */
	public static byte[] uncompress(byte[] src) throws SQLException {
		Inflater inflater = new Inflater();
		inflater.setInput(src);
		ByteArrayOutputStream out = new ByteArrayOutputStream(src.length * 4);
		byte[] buf = new byte[8192];
		try {
			while (!inflater.finished()) {
				int n = inflater.inflate(buf);
				// If the inflater gives no output while it still needs input or a preset
				// dictionary, the data ended before the stream did and the loop could never
				// finish, so this case is reported as 6002.
				if (n == 0 && !inflater.finished() && (inflater.needsInput() || inflater.needsDictionary())) {
					DBError.throwSQLException(6002);
				}
				out.write(buf, 0, n);
			}
		} catch (DataFormatException e) {
			DBError.throwSQLException(6002);
		} finally {
			// end runs on every path, the error paths included, so the inflater's native memory is
			// always released.
			inflater.end();
		}
		return out.toByteArray();
	}
}
