/*
 * escapeSQL resets the per-call state and lexes the whole string into typed words with lex. It
 * then walks them with process, which copies words out and, when escProcess is set, hands each '{'
 * to escape. escape rewrites the escape keyword and calls process again in brace mode to copy the
 * body up to its '}', so nested escapes recurse. emit is the only output path: it appends to out
 * and, when words are kept, records the same word, so getWordList matches the returned SQL. All
 * state lives in fields, so one instance must not run two escapeSQL calls at once.
 */
package dm7.jdbc.util;

import java.sql.SQLException;
import java.util.ArrayList;

import dm7.jdbc.dbaccess.DBError;
import dm7.jdbc.innerData.DmdbLexWord;

/**
 * Translates JDBC escape syntax ({fn}, {d}, {t}, {ts}, {call}, {? = call}, {oj}, {escape}) into
 * server SQL and double-quotes the configured key words used as names. Optionally keeps the words
 * of the result for ExecOptProcessor.
 */
public class EscapeProcessor
{
	/** word types */
	public static final int WORD_SPACE = 0;
	/**
	 * Types 0 and 1 (space and comment) are the insignificant words. skipSpaces and
	 * ExecOptProcessor test type <= WORD_COMMENT, so the order of these values matters.
	 */
	public static final int WORD_COMMENT = 1;
	public static final int WORD_NAME = 2;
	public static final int WORD_QUOTED_NAME = 3;
	public static final int WORD_STRING = 4;
	public static final int WORD_NUMBER = 5;
	public static final int WORD_PARAM = 6;
	public static final int WORD_OPERATOR = 7;

	private boolean excpThrow = false;
	private boolean hasError = false;
	/**
	 * Holds words only when keepWords was set and processing succeeded.
	 */
	private java.util.List<DmdbLexWord> wordList = null;

	/**
	 * Per-call state, replaced by every escapeSQL call.
	 */
	private java.util.List<DmdbLexWord> tokens;
	private int pos;
	private String[] keyWords;
	private StringBuilder out;

	public void setExcpThrow(boolean excpThrow)
	{
		this.excpThrow = excpThrow;
	}

	public boolean hasError()
	{
		return hasError;
	}

	public java.util.List<DmdbLexWord> getWordList()
	{
		return wordList;
	}

	/**
	 * On a syntax error the SQL is returned unchanged with hasError() set, or error 6009 is thrown
	 * after setExcpThrow(true).
	 */
	public String escapeSQL(String sql, boolean escProcess, boolean keepWords, String[] keyWords) throws SQLException
	{
		hasError = false;
		// Reset before the null check, so a null sql returns null with no error and, with
		// keepWords, an empty word list.
		wordList = keepWords ? new ArrayList<DmdbLexWord>() : null;
		if (sql == null)
			return null;
		this.keyWords = keyWords;
		this.out = new StringBuilder(sql.length());
		tokens = lex(sql);
		pos = 0;
		// lex gives null for unterminated text. process gives false for a stray '}', an unknown
		// escape keyword or an unclosed brace.
		if (tokens != null && process(escProcess, false))
			return out.toString();
		hasError = true;
		// The partial word list is dropped so that no words are handed out that do not match the
		// returned SQL.
		if (keepWords)
			wordList = null;
		if (excpThrow)
			DBError.throwSQLException(6009);
		return sql;
	}

	/**
	 * Emits tokens up to the end, or up to the closing brace when inBrace; false on a syntax error.
	 */
	private boolean process(boolean escProcess, boolean inBrace)
	{
		while (pos < tokens.size())
		{
			DmdbLexWord w = tokens.get(pos++);
			// Key words are quoted only when they were lexed as plain names; with keyWords
			// {"level"} the word level is emitted as "level" in double quotes. When escProcess is
			// off, braces are copied as ordinary operators.
			String v = w.getM_value();
			// At top level inBrace is false, so an unmatched '}' fails; inside an escape it ends
			// the body.
			if (escProcess && w.getM_type() == WORD_OPERATOR && v.equals("}"))
				return inBrace;
			if (escProcess && w.getM_type() == WORD_OPERATOR && v.equals("{"))
			{
				if (!escape())
					return false;
			}
			else if (w.getM_type() == WORD_NAME && isKeyWord(v))
				emit("\"" + v + "\"", WORD_QUOTED_NAME);
			else
				emit(v, w.getM_type());
		}
		// Reaching the end counts as success only outside a brace, so an escape left open fails.
		return !inBrace;
	}

	private boolean escape()
	{
		// The keyword is the first word after '{' once spaces and comments are skipped.
		DmdbLexWord w = nextSignificant();
		if (w == null)
			return false;
		String kw = w.getM_value().toLowerCase();
		// The {? = call ...} form: the ? must be followed by = and call. It is rewritten as "? =
		// CALL" with single spaces, whatever the original spacing was.
		if (w.getM_type() == WORD_PARAM)
		{
			DmdbLexWord eq = nextSignificant();
			DmdbLexWord call = nextSignificant();
			if (eq == null || !eq.getM_value().equals("=") || call == null || !call.getM_value().equalsIgnoreCase("call"))
				return false;
			emit("?", WORD_PARAM);
			emit(" ", WORD_SPACE);
			emit("=", WORD_OPERATOR);
			emit(" ", WORD_SPACE);
			emit("CALL", WORD_NAME);
		}
		else if (kw.equals("d"))
			emit("DATE", WORD_NAME);
		else if (kw.equals("t"))
			emit("TIME", WORD_NAME);
		else if (kw.equals("ts"))
			emit("TIMESTAMP", WORD_NAME);
		else if (kw.equals("call"))
			emit("CALL", WORD_NAME);
		else if (kw.equals("escape"))
			emit("ESCAPE", WORD_NAME);
		else if (!kw.equals("fn") && !kw.equals("oj"))
			return false;
		// Spaces after the keyword are dropped. fn and oj emit nothing in place of the keyword, so
		// {fn UCASE(x)} becomes UCASE(x), while {call p(?)} becomes CALL p(?).
		skipSpaces();
		if (!kw.equals("fn") && !kw.equals("oj"))
			emit(" ", WORD_SPACE);
		// The body is copied in brace mode with escape processing on, so nested escapes such as
		// {fn} inside {oj} are translated too.
		return process(true, true);
	}

	private DmdbLexWord nextSignificant()
	{
		skipSpaces();
		return pos < tokens.size() ? tokens.get(pos++) : null;
	}

	private void skipSpaces()
	{
		// Stops at the first word whose type is above WORD_COMMENT.
		while (pos < tokens.size() && tokens.get(pos).getM_type() <= WORD_COMMENT)
			pos++;
	}

	private boolean isKeyWord(String v)
	{
		if (keyWords == null)
			return false;
		for (String k : keyWords)
		{
			// Entries are trimmed and compared ignoring case; null entries are skipped.
			if (k != null && k.trim().equalsIgnoreCase(v))
				return true;
		}
		return false;
	}

	private void emit(String v, int type)
	{
		out.append(v);
		// Recorded words carry the emitted text, so a quoted key word keeps its quotes and the
		// WORD_QUOTED_NAME type.
		if (wordList != null)
			wordList.add(new DmdbLexWord(v, type, v.length()));
	}

	/**
	 * Splits SQL into words; null for an unterminated string, quoted name or comment.
	 */
	static java.util.List<DmdbLexWord> lex(String sql)
	{
		java.util.List<DmdbLexWord> list = new ArrayList<DmdbLexWord>();
		int len = sql.length();
		int i = 0;
		while (i < len)
		{
			char c = sql.charAt(i);
			int start = i;
			int type;
			if (Character.isWhitespace(c))
			{
				while (i < len && Character.isWhitespace(sql.charAt(i)))
					i++;
				type = WORD_SPACE;
			}
			else if (c == '-' && sql.startsWith("--", i))
			{
				// A -- comment runs to the newline and includes it, or runs to the end of the text
				// when there is none.
				i = sql.indexOf('\n', i);
				i = i < 0 ? len : i + 1;
				type = WORD_COMMENT;
			}
			else if (c == '/' && sql.startsWith("/*", i))
			{
				i = sql.indexOf("*/", i + 2);
				if (i < 0)
					return null;
				i += 2;
				type = WORD_COMMENT;
			}
			else if (c == '\'' || c == '"')
			{
				i++;
				while (true)
				{
					if (i >= len)
						return null;
					// A doubled quote is an escaped quote inside the literal, so 'it''s' is one
					// word.
					if (sql.charAt(i++) == c)
					{
						if (i < len && sql.charAt(i) == c)
							i++;
						else
							break;
					}
				}
				type = c == '\'' ? WORD_STRING : WORD_QUOTED_NAME;
			}
			else if (Character.isDigit(c) || (c == '.' && i + 1 < len && Character.isDigit(sql.charAt(i + 1))))
			{
				// Digits and dots in any order form one number, so 1.2.3 is one word. An exponent
				// is taken only when digits follow it, so in 1e the e is left to start a name.
				while (i < len && (Character.isDigit(sql.charAt(i)) || sql.charAt(i) == '.'))
					i++;
				if (i < len && (sql.charAt(i) == 'e' || sql.charAt(i) == 'E'))
				{
					int e = i + 1;
					if (e < len && (sql.charAt(e) == '+' || sql.charAt(e) == '-'))
						e++;
					if (e < len && Character.isDigit(sql.charAt(e)))
					{
						i = e;
						while (i < len && Character.isDigit(sql.charAt(i)))
							i++;
					}
				}
				type = WORD_NUMBER;
			}
			else if (isNameChar(c))
			{
				// Names may contain digits, so t1 is one word; a word that starts with a digit has
				// already gone to the number branch.
				while (i < len && isNameChar(sql.charAt(i)))
					i++;
				type = WORD_NAME;
			}
			else if (c == '?')
			{
				i++;
				type = WORD_PARAM;
			}
			else
			{
				i++;
				// Two-character operators are joined, so <= is one word. Any other single
				// character, such as (, ;, { or }, is a one-character operator.
				if (i < len && (sql.startsWith("<=", start) || sql.startsWith(">=", start) || sql.startsWith("<>", start)
						|| sql.startsWith("!=", start) || sql.startsWith("||", start)))
					i++;
				type = WORD_OPERATOR;
			}
			String v = sql.substring(start, i);
			list.add(new DmdbLexWord(v, type, v.length()));
		}
		return list;
	}

	private static boolean isNameChar(char c)
	{
		// Every character above 127 counts as a name character, so non-ASCII identifiers lex as
		// names.
		return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c > 127;
	}
}
