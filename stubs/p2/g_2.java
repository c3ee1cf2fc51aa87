// Stand-in for the ads SDK's app-open ad load callback: n(ad) loaded, m(error) failed.
package p2;

public abstract class g_2 {
	public abstract void n(Object ad);

	public abstract void m(u1.k_2 error);
}
