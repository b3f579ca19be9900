/*
 * Runs a demo of the ad library from the command line under Robolectric. main passes the JSON
 * config path in a system property and runs this class's one test with JUnitCore. The test sets
 * what each ad network serves, then builds Aktivitas, whose onCreate loads the config into
 * IklanHosting and asks Periklanan for a banner, a native ad and an interstitial. It prints the
 * view tree and the banner placed, then presses Lanjut four times while closing any interstitial
 * shown. Last, it destroys the activity and prints which ads report being destroyed.
 */
package iklan.hosting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

//contoh: aplikasi yang memakai library, dijalankan di bawah Robolectric; argumen: berkas JSON konfigurasi
@RunWith(RobolectricTestRunner.class)
public class Contoh{
	public static void main(String[] args){
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		// args[0] is required. The property carries the path to onCreate, because JUnit creates
		// the test itself and passes it no arguments.
		System.setProperty("konfigurasi", args[0]);
		Result hasil = JUnitCore.runClasses(Contoh.class);
		hasil.getFailures().forEach(gagal -> System.out.println(gagal.getTrace()));
		System.exit(hasil.wasSuccessful() ? 0 : 1);
	}
	
	public static class Aktivitas extends Activity{
		RelativeLayout slotBanner;
		LinearLayout slotNative;
		Button tombol;
		Periklanan periklanan;
		
		@Override
		protected void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			try{
				// Any failure, such as a missing property, an unreadable file or bad JSON, is
				// rethrown unchecked and fails activity setup.
				IklanHosting.muatKonfigurasi(Files.readString(Paths.get(System.getProperty("konfigurasi"))));
			} catch(Exception e){
				throw new RuntimeException(e);
			}
			LinearLayout akar = new LinearLayout(this);
			akar.setOrientation(LinearLayout.VERTICAL);
			akar.addView(slotBanner = new RelativeLayout(this));
			akar.addView(slotNative = new LinearLayout(this));
			akar.addView(tombol = new Button(this));
			tombol.setText("Lanjut");
			setContentView(akar);
			periklanan = new Periklanan(this);
			periklanan.banner(slotBanner);
			periklanan.nativeAds(slotNative);
			periklanan.inter();
			// Each press asks for an interstitial. The callback only prints, so the output shows
			// when Periklanan calls it.
			tombol.setOnClickListener(v -> periklanan.inter_tampil(() -> System.out.println("  interstitialDitutup")));
		}
		
		@Override
		protected void onDestroy(){
			periklanan.hancurkan();
			super.onDestroy();
		}
	}
	
	/**
	 * Prints the tree depth-first, adding two spaces of indent per level. Each line shows the
	 * class, the id name, any TextView text and any hidden state.
	 */
	private static void cetak(View v, String jarak){
		// Views without an id report View.NO_ID, which is -1, so only positive ids are resolved to
		// names.
		String id = v.getId() > 0 ? " " + v.getResources().getResourceEntryName(v.getId()) : "";
		String teks = v instanceof TextView t ? " \"" + t.getText() + "\"" : "";
		String tampak = v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " (gone)" : " (invisible)";
		System.out.println(jarak + v.getClass().getSimpleName() + id + teks + tampak);
		// g is bound only for ViewGroups. For any other view the condition fails at once, which
		// ends the recursion.
		for(int i = 0; v instanceof ViewGroup g && i < g.getChildCount(); i++){
			cetak(g.getChildAt(i), jarak + "  ");
		}
	}
	
	@Test
	public void jalankan(){
		//server iklan tiap jaringan: satu iklan native dan interstitial
		UnifiedNativeAd admob = new UnifiedNativeAd("Aplikasi Cuaca", "Pasang", "Google Play", null, 4.0, null);
		AdLoader.serve(admob);
		NativeBannerAd.serve("Toko Buku", "1 jt pengguna", "Bersponsor", "Pasang");
		StartAppNativeAd.serve(new NativeAdDetails("Game Balap", StartAppNativeAd.CampaignAction.OPEN_MARKET, "Game", null));
		// serve(true) lets every network's interstitial load succeed. pengaturan_iklan in the
		// config file picks which network is used.
		InterstitialAd.serve(true);
		com.facebook.ads.InterstitialAd.serve(true);
		StartAppAd.serve(true);
		UnityAds.serve(true);
		
		// setup() takes the activity through create, start and resume to visible, so onCreate has
		// made its ad requests before get() returns.
		ActivityController<Aktivitas> layar = Robolectric.buildActivity(Aktivitas.class).setup();
		Aktivitas a = layar.get();
		cetak(a.findViewById(android.R.id.content), "");
		// At most one check below matches, depending on the configured network. A StartApp Banner
		// or an empty slot prints nothing.
		View b = a.slotBanner.getChildAt(0);
		if(b instanceof AdView x) System.out.println("banner dimuat: " + x.getAdUnitId() + ", " + x.getAdSize().getWidth() + "x" + x.getAdSize().getHeight() + " dp");
		if(b instanceof com.facebook.ads.AdView y) System.out.println("banner dimuat: " + y.getPlacementId() + ", " + y.getAdSize());
		if(b instanceof BannerView z) System.out.println("banner dimuat: " + z.getPlacementId() + ", " + z.getSize().getWidth() + "x" + z.getSize().getHeight());
		
		// Holds the last FAN interstitial that was closed, for the destroy check at the end.
		com.facebook.ads.InterstitialAd fan = null;
		for(int i = 1; i <= 4; i++){
			System.out.println("tombol Lanjut ditekan " + i);
			a.tombol.performClick();
			shadowOf(Looper.getMainLooper()).idle();
			//pengguna menutup interstitial yang tampil
			com.facebook.ads.InterstitialAd f = com.facebook.ads.InterstitialAd.closeShown();
			fan = f != null ? f : fan;
			// Tries every network's close hook. A non-null result is taken to mean that network
			// had an interstitial on screen.
			for(Object iklan : new Object[]{f, InterstitialAd.closeShown(), StartAppAd.closeShown(), UnityAds.finish(UnityAds.FinishState.COMPLETED)}){
				if(iklan != null) System.out.println("  ^ interstitial tampil, lalu ditutup pengguna");
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		
		layar.destroy();
		// A StartApp Banner or an empty slot fails all three instanceof tests and counts as not
		// destroyed.
		boolean banner = b instanceof AdView x ? x.isDestroyed() : b instanceof com.facebook.ads.AdView y ? y.isDestroyed() : b instanceof BannerView z && z.isDestroyed();
		String lepas = (banner ? " banner" : "") + (admob.isDestroyed() ? " native" : "") + (fan != null && fan.isDestroyed() ? " interstitial" : "");
		System.out.println("hancurkan melepas:" + (lepas.isEmpty() ? " tidak ada" : lepas));
	}
}
