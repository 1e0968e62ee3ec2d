/*
 * JNA binding to a native crypto library, loaded with the OPTIONS calling convention. Each call
 * returns a boolean that JNA maps from a native int, with nonzero as true. crypto_login hands back
 * a handle through its PointerByReference, and crypto_logout and crypto_read_cert take a handle as
 * a Pointer. Byte arrays and IntByReference values carry data and lengths across the call.
 */
package dm7.jdbc.driver;

import java.util.Collections;
import java.util.Map;

import com.sun.jna.Function;
import com.sun.jna.Library;
import com.sun.jna.Platform;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;
import com.sun.jna.win32.StdCallLibrary;

public interface DmExternalCrypto extends StdCallLibrary {

	/** Load options: stdcall on Windows only, as JNA has no stdcall elsewhere. */
	Map<String, Object> OPTIONS = Collections.<String, Object>singletonMap(Library.OPTION_CALLING_CONVENTION,
			Platform.isWindows() ? STDCALL_CONVENTION : Function.C_CONVENTION);

	boolean crypto_get_name(PointerByReference out_name_p, IntByReference out_name_size_p);
	boolean crypto_login(PointerByReference in_out_handle, byte [] in_sn,int in_sn_len);
	boolean crypto_logout(Pointer in_handle);
	
	boolean crypto_read_cert(Pointer in_handle, byte[] in_out_data, IntByReference in_out_dlen);
	boolean cipher_asym_sign(int in_type,byte[] in_name,int in_namelen,
			byte[] in_exval,int in_exvallen,
			byte[] in_out_data, IntByReference in_out_dlen);
	
}
