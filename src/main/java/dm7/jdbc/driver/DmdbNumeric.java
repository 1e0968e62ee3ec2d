/*
 * Converts decimal strings to a compact byte form and back. StrToDec runs a fixed pipeline over
 * shared instance fields: round, split off exponent and sign, trim zeros, split at the point, make
 * the exponent even, normalise, check limits, then encode. The first byte packs sign and exponent;
 * each later byte holds two decimal digits plus 1 when positive, or subtracted from 101 when
 * negative, and negative values end with 102. decToString reverses this. Since every step reads
 * and writes the same fields, one instance must not run two conversions at once.
 */
package dm7.jdbc.driver;

import dm7.jdbc.dbaccess.DBError;

import java.math.BigDecimal;
import java.sql.SQLException;

public class DmdbNumeric {
    
    /**
     * Largest encoded length, head byte included; fixDec cuts results to it and decToString
     * rejects longer input.
     */
    private static final int XDEC_TEMPBUF_SIZE = 21;
    private static final int XDEC_POSITIVE = 193;
    private static final int XDEC_NEGTIVE = 62;
    private static final int XDEC_NEGTIVE_NUM = 101;
    private static final int XDEC_SIGN_POSITIVE = 1;
    private static final int XDEC_SIGN_NEGTIVE = 0;
    
    //setMN中使用的长度与零的个数
    private int n = 0;
    private int m = 0;
    //字符串符号、指数
    private int m_sign = XDEC_SIGN_POSITIVE;
    private int m_exp = 0;
    private String m_strInt = null;
    private String m_strDec = null;
    /**
     * Limit on integer-part digits checked by checkMaxLen; only checkStr changes it, so it keeps
     * the last nonzero precision given to this instance.
     */
    private int m_max_len = 38;
    
    //检查字符串，并根据精度、标度取整
    private String checkStr(String strOrg, int prec, int scale) throws SQLException {

        String str = null;
        BigDecimal bgd;
        try{
            bgd = new BigDecimal(strOrg);
            // BigDecimal.toString can give exponent notation such as 1E+3, which setExp later
            // splits off.
            str = bgd.toString();
            if(prec != 0 || scale != 0) {
                // For scale 2, 1.005 rounds half up to 1.01; a nonzero precision with scale 0
                // rounds to an integer.
                bgd = bgd.setScale(scale,BigDecimal.ROUND_HALF_UP);
                str = bgd.toString();
                m_max_len = prec;
            }
        }
        catch(NumberFormatException ex) {
            //抛出异常
            DBError.throwSQLException(6007);
        }
        return str;
    }
    
    //设置符号
    private String setSign(String strOrg) {
        
        // Reset first because the sign field carries over from the previous conversion.
        m_sign = XDEC_SIGN_POSITIVE;
        
        if(strOrg.startsWith("-")) {
            m_sign = XDEC_SIGN_NEGTIVE;
            return strOrg.substring(1);
        }
        else if(strOrg.startsWith("+")){
            m_sign = XDEC_SIGN_POSITIVE;
            return strOrg.substring(1);
        }
        else
            return strOrg;
        
    }
    
    //移去多余的0
    private String rmvUnnecessaryZeros(String strOrg){
        
        //获得第一个有效数字下标
        int zeroStartIndex;
        for(zeroStartIndex = 0;zeroStartIndex < strOrg.length();
        zeroStartIndex++){
            if('0' != strOrg.charAt(zeroStartIndex))
                break;
        }
        
        // Only whether a point exists matters; without one, trailing zeros are significant and the
        // backward loop does not run.
        int pIndex = strOrg.substring(zeroStartIndex).indexOf('.');
        int zeroEndIndex;
        
        //获得小数点后最后一个有效数字的下标
        for(zeroEndIndex = strOrg.length() -1;-1 != pIndex;
        zeroEndIndex--) {
            // Stops at the first non-zero char from the right, which may be the point itself: 10.0
            // becomes 10., and setDecInt reads a trailing point as no fraction.
            if('0' != strOrg.charAt(zeroEndIndex))
                break;
        }
        
        //没有小数点则不能取[]范围内的子串
        if(-1 != pIndex)
            return strOrg.substring(zeroStartIndex, zeroEndIndex + 1);
        else
            return strOrg.substring(zeroStartIndex);
        
    }
    
    //设置decimal小数点前、后部分
    private void setDecInt(String strRet) {

        int pIndex = strRet.indexOf('.');
        
        //第一位是小数点，如：.12345
        if(pIndex == 0){
            m_strInt = null;
            //只有一个小数点
            if(1 == strRet.length())
                m_strDec = null;
            else
               m_strDec = strRet.substring(1); 
        }
        //有小数点且不在最后一位则分成两串，否则整数为strRet，
        //小数部分为null，如：12345
        else if(-1 != pIndex && strRet.length() -1 != pIndex){
            m_strInt = strRet.substring(0,pIndex);
            m_strDec = strRet.substring(pIndex + 1);
        }
        else{
            m_strDec = null;
            if(-1 == pIndex)
                m_strInt = strRet;   
            else
                m_strInt = strRet.substring(0, strRet.length()-1);
        }
    }
    //检查是否为零
    private boolean checkZero(String strRet){
        
        // Compares by value, so 0.00, -0 and 0E+5 all count as zero.
        BigDecimal big = new BigDecimal(strRet);
        BigDecimal zero = new BigDecimal(0);
        if(big.compareTo(zero) == 0)
            return true;
        else
            return false;
    }
    //计算整数部分尾部0的个数
    private int cntZeroEnd(String strInt){
        
        // For 12300 the scan stops at index 2 and returns 5 - 1 - 2 = 2; an all-zero string gives
        // its full length.
        int end;
        for(end = strInt.length() - 1;
            end >= 0; end--){
            if('0' != strInt.charAt(end))
                break;
        }
        return strInt.length() - 1 -end;
    }
    
    //计算小数部分头部0的个数
    private int cntZeroStart(String strDec){
        
        int start;
        for(start = 0; start < strDec.length();
            start++){
            if('0' != strDec.charAt(start))
                break;
        }
        return start;
    }
    
    //处理decimal整数部分
    private byte[] processStrInt() {
        
        // Packs integer digits two per byte from the left, an odd leading digit taking a byte
        // alone: positive 123 gives bytes 2 and 24, negative 123 gives 100 and 78.
        if(m_strInt == null)
            return null;
        int strLen = m_strInt.length();
        int sub = 0;
        int start = 0;
        int btCnt = strLen / 2;
        boolean bOdd = false;
        
        if(strLen % 2 != 0)
            btCnt++;
        
        byte[] temp = new byte[btCnt];
        
        //如果整数部分长度为单数，则取第一个数为一个数，然后依次取两个
        if(strLen % 2 != 0){
            sub = Integer.parseInt(m_strInt.substring(0, 1),10);
            if(m_sign == XDEC_SIGN_POSITIVE)
                temp[start] = (byte)(sub + 1);
            else
                temp[start] = (byte)(XDEC_NEGTIVE_NUM - sub);
            start++;
            bOdd = true;
        }
        
        for(; start < btCnt; start++) {
            
            if(bOdd)
                sub = Integer.parseInt(m_strInt.substring(
                start * 2 - 1, start * 2 + 1 <= strLen? start * 2 + 1 : strLen),
                    10);
            else
                sub = Integer.parseInt(m_strInt.substring(
                start * 2, start * 2 + 2 < strLen? start * 2 + 2: strLen),
                    10);
            
            if(m_sign == XDEC_SIGN_POSITIVE)
                temp[start] = (byte)(sub + 1);
            else
                temp[start] = (byte)(XDEC_NEGTIVE_NUM - sub);
            
        }
        return temp;
    }
    
    //处理decimal小数部分
    private byte[] processStrDec() {
        
        // Fraction digits are padded to even length, so .3 is read as 30 and stored as 31, or 71
        // when negative.
        if(this.m_strDec == null)
            return null;
        
        int strLen = this.m_strDec.length();
        int sub = 0;
        
        //如果小数部分长度为单数，则在后面添加0
        if(strLen % 2 != 0){
            this.m_strDec += "0";
            strLen = m_strDec.length();
        }
        
        int btCnt = strLen / 2;
        
        byte[] temp = new byte[btCnt];
        
        for(int start = 0; start < btCnt; start++) {
            //最后一位为奇数，取最后一位数
            sub = Integer.parseInt(m_strDec.substring(start * 2, 
                    start * 2 + 2 > strLen?strLen: start * 2 + 2),10);
                    
            if(m_sign == XDEC_SIGN_POSITIVE)
                temp[start] = (byte)(sub + 1);
            else
                temp[start] = (byte)(XDEC_NEGTIVE_NUM - sub);
                    
        }
        
        return temp;
    }
    
    //返回flag
    private byte fixFlag() throws SQLException {
        
        byte bt = 0;
        // m_exp is even by now, so m_exp/2 counts two-digit groups: positive 123.45 has m_exp 2
        // and head 194; negative 5 has head 62.
        if(m_sign == XDEC_SIGN_POSITIVE)
            bt = (byte)(XDEC_POSITIVE + m_exp/2);
        else
            bt = (byte)(XDEC_NEGTIVE - m_exp/2);
        
        return bt;
    }
    
    //生成decimal
    private byte[] fixDec(byte flag, byte[] btBefore, byte[] btAfter) throws SQLException {
        
        // Copies head, integer bytes and fraction bytes into a 21-byte buffer, dropping whatever
        // does not fit, then returns only the filled part.
        int len = 0;
        byte[] temp = new byte[XDEC_TEMPBUF_SIZE];
        temp[0] = flag;
        len++;
        
        if(btBefore != null) {
            byte[] btBefTmp = null;
            if(btBefore.length > XDEC_TEMPBUF_SIZE - len) {
                btBefTmp = new byte[Math.abs(XDEC_TEMPBUF_SIZE - len)];
                System.arraycopy(btBefore, 0, btBefTmp, 0, btBefTmp.length);
            }
            else
                btBefTmp = btBefore;
            
            System.arraycopy(btBefTmp, 0, temp, len, btBefTmp.length);
            len += btBefTmp.length;
        }
        
        if(btAfter != null) {
            byte[] btAftTmp = null;
            if(btAfter.length > XDEC_TEMPBUF_SIZE - len){
                btAftTmp = new byte[Math.abs(XDEC_TEMPBUF_SIZE - len)];
                System.arraycopy(btAfter, 0, btAftTmp, 0, btAftTmp.length);
            }else
                btAftTmp = btAfter;
            
            System.arraycopy(btAftTmp, 0, temp, len, btAftTmp.length);
            len += btAftTmp.length;
        }
        
        // The 102 end byte is added only while fewer than 20 bytes are used, so a negative result
        // of 20 or 21 bytes has none.
        if(m_sign == XDEC_SIGN_NEGTIVE && len < XDEC_TEMPBUF_SIZE -1)
            temp[len++] = 102;
        if(len < XDEC_TEMPBUF_SIZE -1)
            temp[len] = 0;
        
        // shorten the bytes array since the end parts may not be filled.
        
        byte[] Ret = new byte[len];
        System.arraycopy(temp, 0, Ret, 0, len);
        
        return Ret;
    }
    
    //返回0
    private byte[] fixZero() {
        
        // decToString maps this single byte, and any one-byte input, back to 0.
        byte[] ret = new byte[1];
        ret[0] = -128;  /*第一个字节为  1000 0000*/
        return ret;
    }
    
    //设置指数
    private String setExp(String strOrg) {
        
        // The plus sign after e or E is dropped before parsing, while a minus is left for
        // Integer.parseInt; for 1.5E+3 the exponent becomes 3 and 1.5 is returned.
        int eIndex = strOrg.indexOf('e');
         if(-1 == eIndex)
             eIndex = strOrg.indexOf('E');
        if(-1 == eIndex){
            m_exp = 0;
            return strOrg;
        }
        
        String strExp = strOrg.substring(eIndex + 1);
        int n = strExp.indexOf('+');
        //过滤+
        if(-1 != n)
            strExp = strExp.substring(n + 1);
        
        m_exp = Integer.parseInt(strExp,10);
        return strOrg.substring(0, eIndex);
        
    }
    //检查是否溢出
    private void checkOverFlow() throws SQLException {
        
        //指数超出范围则溢出
        if(m_exp > 123 || m_exp < -128) {
            // Runs after setMN, so the exponent tested is the one fixFlag will encode.
            DBError.throwSQLException(-2502);
        }
    }
    
    //处理exp为某些情况
    private void processExp() {

        //以2为基取模，若为0则符合decimal储存
        if(m_exp % 2 == 0)
            return;
        
        // An odd exponent is made even by moving one fraction digit before the point and lowering
        // the exponent by one: 1.5E3 goes from parts 1 and 5 with exponent 3 to 15, an empty
        // fraction and 2.
        String strDec = m_strDec;
        String strInt = m_strInt;
        
        //把小数点后第一位变为小数点前第一位
        if(strInt == null && strDec != null) {
            // A leading zero of the fraction is dropped rather than moved, since it would add
            // nothing in front.
            if(strDec.startsWith("0")){
                m_strDec = m_strDec.substring(1);
            }
            else {
                m_strInt = m_strDec.substring(0,1);
                m_strDec = m_strDec.substring(1);
            }
        }//在整数部分后添一0
        else if(strInt != null && strDec == null) {
            m_strInt += "0";
        }
        else {
            //把小数点的第一位加入到整数部分尾部
            m_strInt += m_strDec.substring(0,1);
            m_strDec = m_strDec.substring(1);
        }
        
        //指数必定减1
        m_exp--;
        
        // Re-trims because moving a digit can leave zeros at the ends; the fraction gets a point
        // prefix so its trailing zeros count as removable.
        if(m_strInt != null)
            m_strInt = rmvUnnecessaryZeros(m_strInt);
        if(m_strDec != null)
            m_strDec = rmvUnnecessaryZeros("." + m_strDec).substring(1);
    }
    
    //求取n，m
    private void setMN() {
        
        String strInt = m_strInt;
        String strDec = m_strDec;
        
        //仅有整数部分，如：12345
        if(strInt != null && strDec == null) {
            //最后都有且仅有两个有效数字
            n = m_strInt.length();
            // Integer-only case: trailing zero pairs move into the exponent. For 12300, 00 adds 2,
            // 123 is kept, its length rounds up to 4 and adds 2 more, giving exponent 4.
            m =cntZeroEnd(m_strInt);
            //1230长度必为偶数，且容易算得m为2，保证由延长数字直接取n,m而不用减去前后0
            if(m % 2 != 0)
                m--;
            
            //必定加m位0
            m_exp += m;
            m_strInt = m_strInt.substring(0, n - m);
            //长度必定为偶数
            n = m_strInt.length();
            if(n % 2 != 0)
                n++;
            m_exp += n - 2;
            
        }//仅有小数部分，如：.12345
        else if(strInt == null && strDec != null) {
            //最后都有且仅有两个有效数字
            n = strDec.length();
            // For .00123 the two leading zeros subtract 2, 12 becomes the integer part and 3 the
            // fraction, and the exponent drops by 2 more to -4.
            m = cntZeroStart(strDec);
            if(m % 2 != 0)
                m--;
            
            m_exp -= m;
            // A lone remaining digit is padded so the two-digit slice below stays in range: .5
            // becomes 50 with exponent -2.
            if(n - m < 2)
                strDec += "0";
            
            m_strInt = strDec.substring(m, m + 2);
            m_strDec = strDec.substring(m + 2);
//          指数减数字个数减1
            m_exp -= 2;
            
            // A lead group like 05 is kept as 5 so it is stored as one digit; decToString reads a
            // lead byte below 10 as a single digit.
            if(m_strInt.startsWith("0"))
                m_strInt = m_strInt.substring(1);
        
    }//都有的情况
        else {
            //最后都有且仅有两个有效数字
            n = strInt.length();
            // Only the exponent moves: the integer length rounded up to even, minus the lead
            // group, so 123.45 gives 4 - 2 = 2.
            if(n % 2 != 0)
                n++;
            m_exp += n - 2;
        }
    }
    
    //检查最大长度
    private void checkMaxLen() throws SQLException {
        
        // Measured after setMN, so integer-only trailing zero pairs moved into the exponent do not
        // count toward the limit.
        int iLen = (m_strInt == null ? 0 : m_strInt.length());
        
        if(iLen > m_max_len) {
            DBError.throwSQLException(-2502);
        }
            
    }
    
    //转换字符串转decimal
    public byte[] StrToDec(String str, int prec, int scal) throws SQLException {

        // Steps must run in this order, each reading fields the one before set. For 123.45 with
        // prec and scale 0: no rounding, parts 123 and 45, exponent 0 then 2 after setMN, head
        // 194, result 194, 2, 24, 46.
        str = str.trim();

        
        str = checkStr(str, prec, scal);
        
        //检查结果
        if(checkZero(str))
            return fixZero();
        
        str = setExp(str);
        
        str = setSign(str);
        
        String strRet = rmvUnnecessaryZeros(str);
        
        setDecInt(strRet);

        processExp();
        
        setMN();
        
        checkMaxLen();
        
        checkOverFlow();
        
        return fixDec(fixFlag(),processStrInt(),processStrDec());
    }
    
    //转换decimal转String
    public String decToString(byte[] arr)
        throws SQLException{

        // For 194, 2, 24, 46: high bit set so positive, exponent 1, digit groups 1, 23, 45 give
        // 12345; the lead group has one digit, so the point goes after 2*1+1 = 3 digits, giving
        // 123.45.
        int length =  arr.length;
        boolean sign = true;
        short dec_head = 0;
        byte exp = 0;
        int zeros= 0;
        int bits = 0;
        boolean bigger = true ;
        
        // Input must hold 1 to 21 bytes; a head of 0x80 or a single byte is zero.
        if(arr.length == 0 || arr.length > XDEC_TEMPBUF_SIZE)
        {
            DBError.throwSQLException(20004);
        }

        if(arr[0] == -128 || arr.length == 1)
        {
            return "0";
        }

        StringBuffer str = new StringBuffer();

        StringBuffer strtmp = new StringBuffer();

        if(arr[0] < 0)
        {
            dec_head = (short)(arr[0] +256);
        }
        else
        {
            dec_head = (short)arr[0];
        }

        // Positive heads come from 193 plus half the exponent and negative ones from 62 minus it,
        // so the high bit alone gives the sign.
        if((arr[0] & 0x80) == 128)
        {
            sign = true;
        }
        else
        {
            sign = false;
        }

        if(sign)
        {
            exp = (byte)(dec_head - XDEC_POSITIVE);
        }
        else
        {
            exp = (byte)(XDEC_NEGTIVE - dec_head);
        }
        //不存小数点，只存有效数字，计算有效数字长度

        for(;length > 0 && arr[length-1] == 0;length--);

        // Trailing zero bytes were cut above; each group after the first is written as two digits,
        // the first unpadded, and 102 end bytes of negative values are skipped.
        for(int i=1; i<length; i++)
        {
            if (sign)
            {
                if ((arr[i] - 1) < 10 && i != 1)
                    strtmp.append("0");
                strtmp.append(arr[i] - 1);
            }
            else if(arr[i] != 102)
            {
                if((XDEC_NEGTIVE_NUM-arr[i]) < 10 && i != 1)
                    strtmp.append("0");
                strtmp.append(XDEC_NEGTIVE_NUM-arr[i]);
            }
        }

        // bigger records whether the lead group has two digits, which shifts the point or padding
        // position by one.
        if((sign && (arr[1]-1) < 10))
        {
           bigger = false;
        }
        else if((!sign && (XDEC_NEGTIVE_NUM-arr[1]) < 10))
        {
           bigger = false;
        }
         //指数为正：在末尾补0或插入小数点
        if(exp > 0)
        {
            // bits is the digit count before the point. For 195, 2, 24: exponent 2, one-digit
            // lead, bits 5, digits 123, so 00 is appended to give 12300.
            if(bigger)
            {
                bits = exp*2 + 2;
            }
            else
            {
               bits = exp*2+ 1;
            }
           
            if(bits > strtmp.length())
            {
                zeros = bits - strtmp.length();
                for(int i = 0; i<zeros; i++)
                {
                   strtmp.append("0");
                }
            }
            else if(bits < strtmp.length())
            {
                strtmp.insert(bits,'.');
            }
        }
         //指数为负：在前面补"0."及0
        else if(exp != 0)
        {
            // For 191, 13, 31: exponent -2, two-digit lead, zeros 2, so 1230 becomes 0.001230,
            // then rmvUnnecessaryZeros trims it (also dropping the leading 0, re-added next) to
            // 0.00123.
            exp = (byte)(exp*-1);
            if(bigger)
            {
                zeros = exp*2 - 2;
            }
            else
            {
                zeros = exp*2-1;
            }
           
            strtmp.insert(0,"0.");

            for(int i = 0; i < zeros; i++)
            {
               strtmp.insert(2,"0");
            }
            strtmp = new StringBuffer(rmvUnnecessaryZeros(strtmp.substring(0,strtmp.length())));
            strtmp.insert(0,"0");
        }
        //指数为0：在第一个有效数字组之后插入小数点
       else if(strtmp.length() > 2)
       {
          if(bigger)
          {
              // With exponent 0 the point follows the lead group; one or two digits form a whole
              // number and get no point.
              strtmp.insert(2,'.');
          }
          else
          {
             strtmp.insert(1,'.');
          }
       }

        //去除末尾零
        boolean dotFind = false;
        // Trailing zeros are removed and, if the point becomes last, it goes too and the loop
        // stops, so 12.50 becomes 12.5 and 12.00 becomes 12.
        if(strtmp.indexOf(".") > 0){
            do {
                if(strtmp.charAt(strtmp.length() - 1) == '0' || strtmp.charAt(strtmp.length() - 1) == '.'){
                    if(strtmp.charAt(strtmp.length() - 1) == '.'){
                        dotFind = true;
                    }
                    strtmp.deleteCharAt(strtmp.length()-1);
                } else {
                    break;
                }
            }while(!dotFind);
        }

        if(!sign)
         {
            str.append("-");
         }
         str.append(strtmp.toString());

        return str.toString();
        
    }
 
}
