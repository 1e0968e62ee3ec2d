/*
 * Stand-in for the external cipher library (not the real one): the JNI exports of
 * dm7.jdbc.dbaccess.DmCipherEncryptDLL. Cipher 5001 is XTEA in counter mode keyed by the first
 * 16 bytes of the session key; hash 5002 is 64-bit FNV-1a. stubs.ExtAuth does the same in Java.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <unistd.h>

#define CIPHER 5001
#define HASH 5002

static void xtea(uint32_t v[2], const uint32_t k[4])
{
	uint32_t sum = 0;
	for (int i = 0; i < 32; i++)
	{
		v[0] += (((v[1] << 4) ^ (v[1] >> 5)) + v[1]) ^ (sum + k[sum & 3]);
		sum += 0x9E3779B9;
		v[1] += (((v[0] << 4) ^ (v[0] >> 5)) + v[0]) ^ (sum + k[(sum >> 11) & 3]);
	}
}

/* Encryption and decryption alike: XOR with the cipher of the block counter. */
static jbyteArray ctr(JNIEnv *env, jint type, jbyteArray key, jbyteArray data)
{
	if (type != CIPHER || key == NULL || data == NULL || (*env)->GetArrayLength(env, key) < 16)
		return NULL;
	jbyte kb[16];
	(*env)->GetByteArrayRegion(env, key, 0, 16, kb);
	uint32_t k[4];
	for (int i = 0; i < 4; i++)
		k[i] = (uint32_t) (uint8_t) kb[4 * i] << 24 | (uint32_t) (uint8_t) kb[4 * i + 1] << 16
				| (uint32_t) (uint8_t) kb[4 * i + 2] << 8 | (uint8_t) kb[4 * i + 3];
	jsize n = (*env)->GetArrayLength(env, data);
	jbyte *b = malloc(n + 1);
	(*env)->GetByteArrayRegion(env, data, 0, n, b);
	for (jsize i = 0; i < n; i += 8)
	{
		uint32_t v[2] = { 0, (uint32_t) (i / 8) };
		xtea(v, k);
		for (int j = 0; j < 8 && i + j < n; j++)
			b[i + j] ^= (jbyte) (v[j / 4] >> (24 - 8 * (j % 4)));
	}
	jbyteArray out = (*env)->NewByteArray(env, n);
	(*env)->SetByteArrayRegion(env, out, 0, n, b);
	free(b);
	return out;
}

JNIEXPORT jint JNICALL Java_dm7_jdbc_dbaccess_DmCipherEncryptDLL_initCipherEncrypt(JNIEnv *env, jclass c, jstring path)
{
	if (path == NULL)
		return 0;
	const char *p = (*env)->GetStringUTFChars(env, path, NULL);
	int ok = access(p, R_OK) == 0;
	(*env)->ReleaseStringUTFChars(env, path, p);
	return ok;
}

JNIEXPORT jbyteArray JNICALL Java_dm7_jdbc_dbaccess_DmCipherEncryptDLL_cipherEncrypt(JNIEnv *env, jclass c, jint type, jbyteArray key, jbyteArray data)
{
	return ctr(env, type, key, data);
}

JNIEXPORT jbyteArray JNICALL Java_dm7_jdbc_dbaccess_DmCipherEncryptDLL_cipherDecrypt(JNIEnv *env, jclass c, jint type, jbyteArray key, jbyteArray data)
{
	return ctr(env, type, key, data);
}

JNIEXPORT jbyteArray JNICALL Java_dm7_jdbc_dbaccess_DmCipherEncryptDLL_cipherHash(JNIEnv *env, jclass c, jint type, jbyteArray data)
{
	if (type != HASH || data == NULL)
		return NULL;
	jsize n = (*env)->GetArrayLength(env, data);
	jbyte *b = (*env)->GetByteArrayElements(env, data, NULL);
	uint64_t h = 0xCBF29CE484222325ULL;
	for (jsize i = 0; i < n; i++)
		h = (h ^ (uint8_t) b[i]) * 0x100000001B3ULL;
	(*env)->ReleaseByteArrayElements(env, data, b, JNI_ABORT);
	jbyte d[8];
	for (int i = 0; i < 8; i++)
		d[i] = (jbyte) (h >> (56 - 8 * i));
	jbyteArray out = (*env)->NewByteArray(env, 8);
	(*env)->SetByteArrayRegion(env, out, 0, 8, d);
	return out;
}

JNIEXPORT jint JNICALL Java_dm7_jdbc_dbaccess_DmCipherEncryptDLL_getHashSize(JNIEnv *env, jclass c, jint type)
{
	return type == HASH ? 8 : -1;
}
