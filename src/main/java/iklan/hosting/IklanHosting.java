/*
 * Gson parses hosted JSON into one static Konfigurasi, which each load replaces and getKonfigurasi
 * returns.
 */
package iklan.hosting;

import com.google.gson.Gson;

public class IklanHosting{
	private static Konfigurasi konfigurasi;
	
	//baca teks JSON konfigurasi dari hosting
	public static void muatKonfigurasi(String json){
		konfigurasi = new Gson().fromJson(json, Konfigurasi.class);
	}
	
	public static Konfigurasi getKonfigurasi(){
		return konfigurasi;
	}
}
