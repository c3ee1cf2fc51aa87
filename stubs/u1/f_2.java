// Stand-in for the ads SDK's ad request: a is what the loader takes.
package u1;

public final class f_2 {
	public final d.q0_2 a;

	public f_2(d.q0_2 builder) {
		a = builder;
	}
}
