/*
 * Stand-in for a uKey device's library (not a real device): the exports that
 * dm7.jdbc.driver.DmExternalCrypto binds through JNA. The device holds a PIN and a small RSA key
 * (62-bit modulus); its certificate carries the public half, and it signs the 64-bit FNV-1a hash
 * of the data. stubs.ExtAuth checks the signature.
 */
#include <stdint.h>
#include <stdio.h>
#include <string.h>

#define PIN "1234"
#define N 0x28ee09e5646db4d1ULL
#define D 0x09b62146c9a16e39ULL
#define E 0x10001ULL

static struct
{
	char name[8];
	int logged_in;
} device = { "ukey", 0 };

static uint64_t mulmod(uint64_t a, uint64_t b)
{
	return (uint64_t) ((unsigned __int128) a * b % N);
}

int crypto_get_name(char **out_name, int *out_size)
{
	*out_name = device.name;
	*out_size = (int) strlen(device.name);
	return 1;
}

int crypto_login(void **handle, const char *pin, int len)
{
	device.logged_in = *handle == device.name && len == (int) strlen(PIN) && memcmp(pin, PIN, len) == 0;
	return device.logged_in;
}

int crypto_logout(void *handle)
{
	device.logged_in = 0;
	return 1;
}

int crypto_read_cert(void *handle, char *data, int *len)
{
	if (handle != device.name || !device.logged_in)
		return 0;
	int n = snprintf(data, *len, "CN=%s,N=%llx,E=%llx", device.name, (unsigned long long) N, (unsigned long long) E);
	if (n >= *len)
		return 0;
	*len = n;
	return 1;
}

int cipher_asym_sign(int type, const char *name, int namelen, const uint8_t *data, int dlen, uint8_t *out, int *olen)
{
	if (!device.logged_in || *olen < 8)
		return 0;
	uint64_t h = 0xCBF29CE484222325ULL;
	for (int i = 0; i < dlen; i++)
		h = (h ^ data[i]) * 0x100000001B3ULL;
	uint64_t s = 1, b = h % N;
	for (uint64_t e = D; e; e >>= 1, b = mulmod(b, b))
		if (e & 1)
			s = mulmod(s, b);
	for (int i = 0; i < 8; i++)
		out[i] = (uint8_t) (s >> (56 - 8 * i));
	*olen = 8;
	return 1;
}
