/*
 * Takes the word list EscapeProcessor kept for the same SQL and builds a DmdbExecOpt. Each word is
 * added back to the SQL, except string and integer literals in parameter positions, which become ?
 * and are added as encoded parameters. A single pass tracks the bracket depth and the depth at
 * which VALUES appeared, and remembers the previous significant word to decide whether a literal
 * is in a parameter position. The words must come from EscapeProcessor, because literals are
 * recognised by its word types.
 */
package dm7.jdbc.util;

import java.sql.SQLException;

import dm7.jdbc.dataConvertion.Convertion;
import dm7.jdbc.innerData.DmdbExecOpt;
import dm7.jdbc.innerData.DmdbLexWord;

/**
 * Turns the literals of a DML statement into bound parameters for exec-direct: strings and
 * integers compared with an operator or listed directly in VALUES (...).
 */
public class ExecOptProcessor
{
	/**
	 * Upper limit in bytes for a string parameter; a longer string stays a literal.
	 */
	private static final int VARCHAR_PREC = 8188;

	private String serverEncoding;
	private boolean hasError;
	private java.util.List<DmdbLexWord> words;

	public ExecOptProcessor(String serverEncoding, boolean hasError, java.util.List<DmdbLexWord> words)
	{
		this.serverEncoding = serverEncoding;
		// Error flag from escape processing; when it is set nothing is replaced.
		this.hasError = hasError;
		this.words = words;
	}

	/**
	 * The original SQL is kept (hasErrorOrProcessed) after an escape error, for statements other
	 * than SELECT/INSERT/UPDATE/DELETE/MERGE/WITH and for several statements; SQL with ? markers is
	 * left to prepare.
	 */
	public DmdbExecOpt getExecOpt(String escapedSql) throws SQLException
	{
		DmdbExecOpt opt = new DmdbExecOpt();
		opt.setOrgSql(escapedSql);
		if (hasError || words == null || !isDml())
		{
			opt.setHasErrorOrProcessed(true);
			return opt;
		}
		// Starts empty, so a literal at the very start of the statement is never a parameter.
		String prev = "";
		int depth = 0;
		// -1 means the pass is not inside a VALUES list.
		int valuesDepth = -1;
		for (DmdbLexWord w : words)
		{
			String v = w.getM_value();
			int type = w.getM_type();
			// Markers, semicolons, brackets and VALUES only update state, and the word itself is
			// still added below. A ';' marks the option as processed without stopping the loop.
			if (type == EscapeProcessor.WORD_PARAM)
				opt.setToPrepare(true);
			else if (v.equals(";"))
				opt.setHasErrorOrProcessed(true);
			else if (v.equals("("))
				depth++;
			else if (v.equals(")"))
			{
				depth--;
				// Closing the bracket VALUES opened ends the list. In INSERT INTO t VALUES (1,
				// 'a'), VALUES sets valuesDepth 0, ( raises depth to 1, and the final ) brings
				// depth back to 0, which resets valuesDepth to -1.
				if (depth <= valuesDepth)
					valuesDepth = -1;
			}
			else if (type == EscapeProcessor.WORD_NAME && v.equalsIgnoreCase("VALUES"))
				valuesDepth = depth;

			// addParam runs only for a literal in a parameter position, and a false result keeps
			// the literal. INSERT INTO t VALUES (1, 'a') becomes VALUES (?, ?) with an integer and
			// a string parameter; id = 5 becomes id = ?, while id + 5 keeps the 5.
			if ((type == EscapeProcessor.WORD_STRING || type == EscapeProcessor.WORD_NUMBER)
					&& isParamPlace(prev, depth, valuesDepth) && addParam(opt, v, type))
				opt.addSqlWord("?");
			else
				opt.addSqlWord(v);
			// Spaces and comments never become prev, so extra spacing in id =   5 still counts as
			// a parameter position.
			if (type > EscapeProcessor.WORD_COMMENT)
				prev = v;
		}
		return opt;
	}

	private boolean isDml()
	{
		// Only the first significant word decides, ignoring case; a list with only spaces and
		// comments is not DML.
		for (DmdbLexWord w : words)
		{
			if (w.getM_type() > EscapeProcessor.WORD_COMMENT)
			{
				String v = w.getM_value().toUpperCase();
				return v.equals("SELECT") || v.equals("INSERT") || v.equals("UPDATE") || v.equals("DELETE")
						|| v.equals("MERGE") || v.equals("WITH");
			}
		}
		return false;
	}

	private static boolean isParamPlace(String prev, int depth, int valuesDepth)
	{
		if (prev.equals("=") || prev.equals("<>") || prev.equals("!=") || prev.equals("<") || prev.equals(">")
				|| prev.equals("<=") || prev.equals(">="))
			return true;
		// Only direct items of a VALUES list qualify: one level deeper than VALUES, right after (
		// or a comma. In VALUES (f(1)) the 1 sits at depth 2 and stays literal.
		return valuesDepth >= 0 && depth == valuesDepth + 1 && (prev.equals("(") || prev.equals(","));
	}

	/**
	 * Adds a string as VARCHAR or an integer as INT/BIGINT; false if the literal stays in the SQL.
	 */
	private boolean addParam(DmdbExecOpt opt, String v, int type) throws SQLException
	{
		if (type == EscapeProcessor.WORD_STRING)
		{
			// Strips the surrounding quotes and turns doubled quotes back into one before
			// encoding, so 'it''s' is sent as it's.
			byte[] bytes = Convertion.getBytes(v.substring(1, v.length() - 1).replace("''", "'"), serverEncoding);
			if (bytes.length > VARCHAR_PREC)
				return false;
			opt.addParam(bytes, 2, VARCHAR_PREC);
			return true;
		}
		long l;
		try
		{
			// Decimals and exponent forms fail to parse and stay literal, as do integers outside
			// the long range.
			l = Long.parseLong(v);
		}
		catch (NumberFormatException e)
		{
			return false;
		}
		// Values in int range are sent in 4 bytes and others in 8; 3000000000 is sent in 8 bytes.
		if (l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE)
			opt.addParam(Convertion.IntToByteArray((int) l), 7, 4);
		else
			opt.addParam(Convertion.longToByteArray(l), 8, 8);
		return true;
	}
}
