/*
 * Single-method callback passed to inter_tampil; the tests count each call.
 */
package iklan.hosting;

public interface InterTertampil{
	void interstitialDitutup();
}
