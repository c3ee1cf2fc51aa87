// Stand-in for the ads SDK's flag reader: d.c.a(flag) gives the flag's value.
package a2;

public final class m_2 {
	public static final m_2 d = new m_2();
	public final Reader c = new Reader();

	public static final class Reader {
		public final Object a(q2.k_2 flag) {
			return flag.c();
		}
	}
}
