/*
 * Holds a time or date-time with a time-zone offset that is already in the twelve-byte unpacked
 * layout, and formats it without any bit unpacking. The private getters read each field straight
 * from value: year as a short at byte 0, month to second as unsigned bytes 2 to 6, the fraction in
 * millionths from bytes 7 to 9 lowest first, and the offset in minutes at byte 10. getStrFromTZ
 * joins them into text, and encodeFast hands value back unchanged instead of packing it.
 */
package dm7.sql;

import dm7.jdbc.dataConvertion.Convertion;

public class DmdbTimeZone2Bdta implements Cloneable {
	byte value[] = new byte[12]; // year month day hour min sec msec tz

	/**
	 * 2 adds the date part to the text; getTzType gives 22 for 1 and 23 otherwise.
	 */
	private int ctype;

	private int prec;

	public DmdbTimeZone2Bdta(byte[] dt, int prec, int ctype) {
		this.value = dt;
		this.ctype = ctype;
		this.prec = prec;
	}

	private int getYear() {
		int year = Convertion.getShort(value, 0);
		return year;
	}

	private short getMonth() {
		return (short) (value[2] & 0xFF);
	}

	private short getDay() {
		return (short) (value[3] & 0xFF);
	}

	private short getHour() {
		return (short) (value[4] & 0xFF);
	}

	private short getMin() {
		return (short) (value[5] & 0xFF);
	}

	private short getSec() {
		return (short) (value[6] & 0xFF);
	}

	private int getMsec() {
		// Bytes 0x20, 0xA1, 0x07 give 0x07A120 = 500000 millionths, that is half a second.
		int msec = (value[7] & 0xFF) + ((value[8] & 0xFF) << 8) + ((value[9] & 0xFF) << 16);
		return msec;
	}

	private int getTz() {
		return Convertion.getShort(value, 10);
	}

	public String getStrFromTZ() {
		int year = getYear();
		short month = getMonth();
		short day = getDay();
		short hour = getHour();
		short min = getMin();
		short sec = getSec();
		int msec = getMsec();
		int tz = getTz();
		
		String str = "";
		
		String h, m, s, n, tz_hour_s, tz_min_s;
		h = (new Short(hour)).toString();
		m = (new Short(min)).toString();
		s = (new Short(sec)).toString();
		n = (new Integer(msec)).toString();

		if (h.length() < 2) {
			h = "0" + h;
		}
		if (m.length() < 2) {
			m = "0" + m;
		}
		if (s.length() < 2) {
			s = "0" + s;
		}
		// Padded to six digits and then cut to prec: 500000 with prec 2 gives "50".
		if (prec > 0) {
			int nlen = n.length();
			if (nlen < 6) {
				for (int i = 0; i < 6 - nlen; i++) {
					n = "0" + n;
				}
			}
			if (n.length() > prec) {
				n = n.substring(0, prec);
			}
		}

		if (ctype == 2) {
			String mon, d;

			str = str + year;

			mon = (new Short(month)).toString();
			if (mon.length() < 2) {
				mon = "0" + mon;
			}
			d = (new Short(day)).toString();
			if (d.length() < 2) {
				d = "0" + d;
			}
			str = str + "-" + mon + "-" + d + " ";
		}

		if (prec == 0) {
			str = str + h + ":" + m + ":" + s;
		} else {
			str = str + h + ":" + m + ":" + s + "." + n;
		}

		// The sign comes from tz itself, so -30 minutes still prints " -00:30".
		if (tz >= 0) {
			str = str + " +";
		} else {
			str = str + " -";
		}

		int tz_hour = Math.abs(tz / 60);
		int tz_min = Math.abs(tz % 60);
		tz_hour_s = (new Integer(tz_hour)).toString();
		tz_min_s = (new Integer(tz_min)).toString();

		if (tz_hour_s.length() < 2) {
			tz_hour_s = "0" + tz_hour_s;
		}
		if (tz_min_s.length() < 2) {
			tz_min_s = "0" + tz_min_s;
		}

		str = str + tz_hour_s + ":" + tz_min_s;

		return str;
	}

	public int getTzType() {
		if (ctype == 1)
			return 22;
		return 23;
	}

	public int getScale() {
		return this.prec;
	}

	public byte[] getValueBytes() {
		return this.value;
	}

	public final Object clone() {
		DmdbTimeZone2Bdta o = null;
		try {
			o = (DmdbTimeZone2Bdta) super.clone();
			if (this.value != null) {
				o.value = this.value.clone();
			}
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}

	public int hashCode() {
		return getStrFromTZ().hashCode();
	}

	/**
	 * 判断两个时间是否相等
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof DmdbTimeZone2Bdta)) {
			return false;
		}
		DmdbTimeZone2Bdta tm = (DmdbTimeZone2Bdta) o;
		byte[] bs = tm.value;
		// Compares twelve bytes of value and ignores prec and ctype.
		for (int i = 0; i < 12; i++) {
			if (this.value[i] != bs[i]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 包含时区信息的字符串表示
	 */
	public String toString() {
		return this.getStrFromTZ();
	}

	public byte[] encodeFast() {
		// Returns the same array rather than a copy, since value is already unpacked.
		return this.getValueBytes();
	}
}
