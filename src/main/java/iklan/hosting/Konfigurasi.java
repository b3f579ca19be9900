package iklan.hosting;

//konfigurasi iklan dari hosting, nama field sama dengan kunci JSON
public class Konfigurasi{
	//1 ADMOB, 2 FAN, 3 STARTAPP, 4 UNITY
	public int pengaturan_iklan;
	/**
	 * Tests show 1 lets every inter_tampil call show a loaded ad, and 3 only every third call.
	 */
	public int interval_interstitial;
	
	//ADMOB
	public double koordinat_lintang_admob;
	public double koordinat_bujur_admob;
	public String admob_banner;
	public String admob_native_advanced;
	public String admob_interstitial;
	
	//FAN
	public boolean fan_test_mode;
	public String fan_banner;
	public String fan_native_banner;
	public String fan_interstitial;
	public String fan_test_device_ids;
	
	//UNITY
	public String unity_banner_placement;
	public String unity_interstitial_placement;
}
