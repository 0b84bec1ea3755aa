/*
 * Builds and holds a graph of object providers, then hands out the objects they produce. The
 * constructor takes an app component, a module component, a b34 source and an lq4 config. It fills
 * each wv6 field from fields set earlier plus accessor calls on gv3 and xs3. Groups of providers
 * are gathered through uv6.b builders into set fields, and those sets feed aggregate providers.
 * Most overridden methods return the a() result of one stored field, cast to its type, while k()
 * and n() assemble their results on each call from several providers.
 */
package com.google.android.tz;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfqp;

import java.util.Set;

final class av3 extends kq4 {
	private final gv3 h;
	private final xs3 g;
	/**
	 * a, b, e and f are made here with no arguments and then passed into providers: a into g54,
	 * h54 and y44, b into pr4, e into p44, and f into q64. c and d keep the source and config and
	 * are read again by k().
	 */
	private final q44 a;
	private final or4 b;
	private final b34 c;
	private final lq4 d;
	private final o44 e;
	private final p64 f;
	private final wv6 j;
	private final wv6 k;
	private final wv6 l;
	private final wv6 m;
	private final wv6 n;
	private final wv6 o;
	private final wv6 p;
	private final wv6 q;
	private final wv6 r;
	private final wv6 s;
	private final wv6 t;
	private final wv6 u;
	private final wv6 v;
	private final wv6 w;
	private final wv6 x;
	private final wv6 y;
	private final wv6 z;
	private final wv6 A;
	private final wv6 B;
	private final wv6 C;
	private final wv6 D;
	private final wv6 E;
	private final wv6 F;
	private final wv6 G;
	private final wv6 H;
	private final wv6 I;
	private final wv6 J;
	private final wv6 K;
	private final wv6 L;
	private final wv6 M;
	private final wv6 N;
	private final wv6 O;
	private final wv6 P;
	private final wv6 Q;
	private final wv6 R;
	private final wv6 S;
	private final wv6 T;
	private final wv6 U;
	private final wv6 V;
	private final wv6 W;
	private final wv6 X;
	private final wv6 Y;
	private final wv6 Z;
	private final wv6 a0;
	private final wv6 b0;
	private final wv6 c0;
	private final wv6 d0;
	private final wv6 e0;
	private final wv6 f0;
	private final wv6 g0;
	private final wv6 h0;
	private final wv6 i0;
	private final wv6 j0;
	private final wv6 k0;
	private final wv6 l0;
	private final wv6 m0;
	private final wv6 n0;
	private final wv6 o0;
	private final wv6 p0;
	private final wv6 q0;
	private final wv6 r0;
	private final wv6 s0;
	private final wv6 t0;
	private final wv6 u0;
	private final wv6 v0;
	private final wv6 w0;
	private final wv6 x0;
	private final wv6 y0;
	private final wv6 z0;
	private final wv6 A0;
	private final wv6 B0;
	private final wv6 C0;
	private final wv6 D0;
	private final wv6 E0;
	private final wv6 F0;
	private final wv6 G0;
	private final wv6 H0;
	private final wv6 I0;
	private final wv6 J0;
	private final wv6 K0;
	private final wv6 L0;
	private final wv6 M0;
	private final wv6 N0;
	private final wv6 O0;
	private final wv6 P0;
	private final wv6 Q0;
	private final wv6 R0;
	private final wv6 S0;
	private final wv6 T0;
	private final wv6 U0;
	private final wv6 V0;
	private final wv6 W0;
	private final wv6 X0;
	private final wv6 Y0;
	private final wv6 Z0;
	private final wv6 a1;
	private final wv6 b1;
	private final wv6 c1;
	private final wv6 d1;
	private final wv6 e1;
	private final wv6 f1;
	private final wv6 g1;
	private final wv6 h1;
	private final wv6 i1;
	private final wv6 j1;
	private final wv6 k1;
	private final wv6 l1;
	private final av3 i = this;

	/**
	 * Fields are assigned in dependency order, so each line reads only fields set above it. Java
	 * rejects reading a blank final field by its simple name before it is assigned, so moving a
	 * line above its inputs stops the class compiling.
	 */
	av3(xs3 appCmp, gv3 moduleCmp, b34 src, lq4 cfg, zu3 ctx) {
		// Wires the providers; set bindings are collected with tv6 builders.
		g = appCmp;
		h = moduleCmp;
		a = new q44();
		b = new or4();
		c = src;
		d = cfg;
		e = new o44();
		f = new p64();
		// j wraps the source and is the input shared most widely below, by k, n, C, G, H, M, Q,
		// h0, X0, e1 and f1.
		j = new c34(src);
		k = iv6.c(new u54(gv3.k(moduleCmp), j, xs3.A0(appCmp)));
		l = iv6.c(new g54(a, k));
		m = iv6.c(new az3(xs3.F0(appCmp)));
		n = iv6.c(new gz3(j));
		o = iv6.c(new zy3(j, xs3.c0(appCmp), n, gv3.A(moduleCmp)));
		p = iv6.c(new sy3(xs3.p0(appCmp), o));
		q = iv6.c(new xy3(o, m, q06.b()));
		r = iv6.c(new wy3(m, p, xs3.M(appCmp), q, xs3.o0(appCmp)));
		s = iv6.c(new bz3(r, s06.b(), n));
		t = new lh4(cfg);
		u = new nr4(t);
		v = new pr4(b, u);
		// The two numbers given to uv6.b match the calls that follow: two b calls (l and v) and
		// three a calls (the two gv3 providers and s). Every later builder keeps the same pairing;
		// for example, uv6.b(7, 3) below is followed by seven b calls and three a calls.
		tv6 handlerSet = uv6.b(2, 3);
		handlerSet.a(gv3.L(moduleCmp));
		handlerSet.a(gv3.W(moduleCmp));
		handlerSet.b(l);
		handlerSet.a(s);
		handlerSet.b(v);
		w = handlerSet.c();
		x = iv6.c(new w74(w));
		// y is shared by z, J, K, d0, l0, w0 and H0, and each of them pairs it with xs3.M(appCmp).
		y = iv6.c(nb4.b());
		z = iv6.c(new s44(y, xs3.M(appCmp)));
		A = new f34(src);
		B = new e34(src);
		C = iv6.c(new mx5(xs3.h0(appCmp), xs3.g0(appCmp), j, B, gv3.T(moduleCmp)));
		D = new kh4(cfg);
		// E is reused by F, O, e0, p0 and I0, and each of them wraps it together with s06.b()
		// without iv6.c.
		E = iv6.c(new iy3(xs3.p0(appCmp), s06.b(), xs3.M(appCmp), xs3.D0(appCmp), A, j, gv3.E(moduleCmp), C, D, t, xs3.s0(appCmp), gv3.U(moduleCmp), xs3.r0(appCmp), gv3.T(moduleCmp), gv3.x(moduleCmp)));
		F = new j44(E, s06.b());
		G = iv6.c(new nt4(xs3.p0(appCmp), xs3.V(appCmp), xs3.R(appCmp), A, j, xs3.h0(appCmp)));
		H = iv6.c(new z35(xs3.p0(appCmp), xs3.V(appCmp), A, j, xs3.h0(appCmp), xs3.w0(appCmp), gv3.y(moduleCmp)));
		I = iv6.c(new e54(G, s06.b(), H));
		J = iv6.c(new v44(y, xs3.M(appCmp)));
		K = iv6.c(new z44(y, xs3.M(appCmp)));
		tv6 listenerSet = uv6.b(1, 1);
		listenerSet.a(gv3.r(moduleCmp));
		listenerSet.b(K);
		L = listenerSet.c();
		M = iv6.c(new i94(L, j));
		N = new i34(M, s06.b());
		O = new l44(E, s06.b());
		// r and n recur together in s, P, x0 and b1, always with s06.b() between them.
		P = iv6.c(new yy3(r, s06.b(), n));
		// Q is shared by R, q0 and y0, and each of those is also given cfg.
		Q = iv6.c(new ci4(xs3.p0(appCmp), t, j, xs3.c0(appCmp), gv3.z(moduleCmp)));
		R = new ah4(cfg, Q);
		tv6 initSet = uv6.b(7, 3);
		initSet.b(gv3.R(moduleCmp));
		initSet.b(gv3.i(moduleCmp));
		initSet.a(gv3.O(moduleCmp));
		initSet.a(gv3.o(moduleCmp));
		initSet.b(I);
		initSet.b(J);
		initSet.b(N);
		initSet.b(O);
		initSet.a(P);
		initSet.b(R);
		S = initSet.c();
		T = iv6.c(new p74(S));
		// U feeds V, E0, J0 and c1, which all also take cfg, and k() reads U directly through d.g.
		U = iv6.c(new r54(T, j, xs3.D0(appCmp), s06.b()));
		V = new eh4(cfg, U);
		W = new gh4(cfg, xs3.p0(appCmp), gv3.B(moduleCmp));
		X = new xg4(cfg);
		Y = iv6.c(new gi4(W, xs3.p0(appCmp), xs3.E0(appCmp), X, gv3.z(moduleCmp)));
		Z = new hh4(cfg, Y, s06.b());
		tv6 observerSet = uv6.b(5, 3);
		observerSet.b(gv3.Q(moduleCmp));
		observerSet.a(gv3.K(moduleCmp));
		observerSet.a(gv3.p(moduleCmp));
		observerSet.b(gv3.V(moduleCmp));
		observerSet.b(z);
		observerSet.b(F);
		observerSet.a(V);
		observerSet.b(Z);
		a0 = observerSet.c();
		b0 = iv6.c(new e84(a0));
		c0 = iv6.c(new b54(G, s06.b(), H));
		d0 = iv6.c(new r44(y, xs3.M(appCmp)));
		e0 = new i44(E, s06.b());
		tv6 pluginSet = uv6.b(5, 2);
		pluginSet.b(gv3.P(moduleCmp));
		pluginSet.b(gv3.h(moduleCmp));
		pluginSet.a(gv3.N(moduleCmp));
		pluginSet.a(gv3.m(moduleCmp));
		pluginSet.b(c0);
		pluginSet.b(d0);
		pluginSet.b(e0);
		f0 = pluginSet.c();
		g0 = iv6.c(new t64(f0));
		h0 = iv6.c(new zf4(j, xs3.g0(appCmp)));
		i0 = new h44(h0, s06.b());
		tv6 metricSet = uv6.b(1, 1);
		metricSet.a(gv3.w(moduleCmp));
		metricSet.b(i0);
		j0 = metricSet.c();
		k0 = iv6.c(new xf4(j0));
		l0 = iv6.c(new f54(y, xs3.M(appCmp)));
		tv6 logSet = uv6.b(1, 1);
		logSet.a(gv3.s(moduleCmp));
		logSet.b(l0);
		m0 = logSet.c();
		n0 = iv6.c(new tf4(m0));
		o0 = iv6.c(new h54(a, k));
		p0 = new m44(E, s06.b());
		q0 = new bh4(cfg, Q);
		r0 = new zg4(cfg, gv3.k(moduleCmp), xs3.c0(appCmp), j, gv3.B(moduleCmp));
		tv6 exportSet = uv6.b(8, 3);
		exportSet.b(gv3.S(moduleCmp));
		exportSet.b(gv3.j(moduleCmp));
		exportSet.b(gv3.l(moduleCmp));
		exportSet.a(gv3.M(moduleCmp));
		exportSet.a(gv3.q(moduleCmp));
		exportSet.a(gv3.X(moduleCmp));
		exportSet.b(gv3.u(moduleCmp));
		exportSet.b(o0);
		exportSet.b(p0);
		exportSet.b(q0);
		exportSet.b(r0);
		s0 = exportSet.c();
		t0 = iv6.c(new l84(s0));
		u0 = iv6.c(new h34(b0));
		v0 = new y44(a, u0);
		w0 = iv6.c(new x44(y, xs3.M(appCmp)));
		x0 = iv6.c(new dz3(r, s06.b(), n));
		y0 = new ch4(cfg, Q);
		tv6 routeSet = uv6.b(3, 2);
		routeSet.a(gv3.Y(moduleCmp));
		routeSet.b(v0);
		routeSet.b(w0);
		routeSet.a(x0);
		routeSet.b(y0);
		z0 = routeSet.c();
		A0 = iv6.c(new f94(z0));
		tv6 hookSet = uv6.b(0, 1);
		hookSet.a(gv3.C(moduleCmp));
		B0 = hookSet.c();
		C0 = iv6.c(new lg4(B0));
		D0 = iv6.c(new a54(G, s06.b(), H));
		E0 = new yg4(cfg, U);
		tv6 chainSet = uv6.b(1, 1);
		chainSet.b(D0);
		chainSet.a(E0);
		F0 = chainSet.c();
		G0 = iv6.c(new yb4(F0));
		H0 = iv6.c(new u44(y, xs3.M(appCmp)));
		I0 = new k44(E, s06.b());
		J0 = new ug4(cfg, U);
		// K0 feeds L0 and T0, and k() also reads its value through rg4.h.
		K0 = iv6.c(new w26(xs3.p0(appCmp), gv3.T(moduleCmp)));
		L0 = new vg4(cfg, K0);
		tv6 mapSet = uv6.b(3, 2);
		mapSet.a(gv3.n(moduleCmp));
		mapSet.b(H0);
		mapSet.b(I0);
		mapSet.a(J0);
		mapSet.b(L0);
		M0 = mapSet.c();
		N0 = new k74(M0);
		O0 = iv6.c(new t44(G, s06.b(), H));
		tv6 reducerSet = uv6.b(1, 0);
		reducerSet.b(O0);
		P0 = reducerSet.c();
		Q0 = iv6.c(new l74(N0, P0, s06.b(), xs3.D0(appCmp)));
		// R0 is built from x, the aggregate over the first provider set, and it reaches W0 through
		// S0, U0 and V0.
		R0 = iv6.c(new ei4(x));
		S0 = new ih4(R0);
		T0 = new wg4(cfg, K0);
		tv6 mapperSet = uv6.b(1, 1);
		mapperSet.a(S0);
		mapperSet.b(T0);
		U0 = mapperSet.c();
		V0 = iv6.c(new if4(U0));
		W0 = iv6.c(new oh4(A0, V0));
		X0 = iv6.c(new hq4(b0, j));
		Y0 = new dh4(cfg, X0);
		tv6 codecSet = uv6.b(1, 0);
		codecSet.b(Y0);
		Z0 = codecSet.c();
		a1 = iv6.c(new eg4(Z0));
		b1 = iv6.c(new cz3(r, s06.b(), n));
		c1 = new fh4(cfg, U);
		tv6 limiterSet = uv6.b(0, 3);
		limiterSet.a(gv3.v(moduleCmp));
		limiterSet.a(b1);
		limiterSet.a(c1);
		d1 = limiterSet.c();
		e1 = iv6.c(new mf4(gv3.k(moduleCmp), d1, j));
		f1 = iv6.c(new q64(f, gv3.k(moduleCmp), xs3.c0(appCmp), j, xs3.C0(appCmp)));
		g1 = iv6.c(new p44(e, gv3.k(moduleCmp), f1));
		h1 = new jh4(cfg, xs3.M(appCmp));
		tv6 sorterSet = uv6.b(1, 1);
		sorterSet.a(gv3.g(moduleCmp));
		sorterSet.b(h1);
		i1 = sorterSet.c();
		j1 = iv6.c(new tb4(i1));
		// k1 draws on the set aggregates g0, b0, A0, j1 and n0 and on e1, r, g1 and f1, alongside
		// app and module accessors.
		k1 = iv6.c(new ir4(g0, b0, gv3.H(moduleCmp), A0, gv3.J(moduleCmp), xs3.M(appCmp), e1, r, g1, f1, xs3.s0(appCmp), j1, xs3.h0(appCmp), xs3.g0(appCmp), xs3.R(appCmp), xs3.w0(appCmp), n0));
		// l1 takes the same eleven inputs, in the same order, that n() passes to ic5.
		l1 = iv6.c(new nb5(g0, n0, T, b0, t0, Q0, gv3.J(moduleCmp), C0, A0, a1, G0));
	}

	@Override
	public final s64 a() {
		return (s64)g0.a();
	}

	@Override
	public final o74 b() {
		return (o74)T.a();
	}

	@Override
	public final v74 c() {
		return (v74)x.a();
	}

	@Override
	public final d84 d() {
		return (d84)b0.a();
	}

	@Override
	public final e94 h() {
		return (e94)A0.a();
	}

	@Override
	public final dg4 i() {
		return (dg4)a1.a();
	}

	@Override
	public final nh4 j() {
		// W0 joins A0, which is built from z0, with V0, so the result depends on both sets.
		return (nh4)W0.a();
	}

	@Override
	public final jq4 k() {
		// Builds a new jq4 on every call instead of reading a stored provider. c.a() is called
		// three times (timestamp, requestTimestamp, latestTimestamp), and each result goes through
		// rv6.b, so the three values come from separate calls.
		sw5 clock = c.c();
		rv6.b(clock);
		hw5 timestamp = c.a();
		rv6.b(timestamp);
		v74 handler = (v74) x.a();
		k84 exporter = (k84) t0.a();
		pt5 settings = gv3.F(h).b();
		hw5 requestTimestamp = c.a();
		rv6.b(requestTimestamp);
		String sourceId = c.d();
		e75 entry = (e75) gv3.I(h).a();
		kw5 kind = c.b();
		String moduleValue = (String) gv3.t(h).a();
		n64 request = new n64(requestTimestamp, sourceId, entry, kind, moduleValue);
		lb4 executor = (lb4) y.a();
		// Sized for two entries: h receives the collection from zd4.b and g receives the single
		// module value.
		com.google.android.gms.internal.ads.n7 handlerBuilder = zzfqp.zzj(2);
		handlerBuilder.h(zd4.b(gv3.F(h)));
		handlerBuilder.g(gv3.access$2500(h));
		o84 handlers = p84.c(handlerBuilder.i());
		// base combines the first timestamp, the x and t0 aggregates, the request, the executor y
		// and the handler set, and mq4.b then receives base together with the values that follow.
		i24 base = new i24(clock, timestamp, handler, exporter, settings, request, executor, handlers);
		Context context = (Context) gv3.k(h).a();
		wo3 options = d.c();
		ai4 adapter = d.e();
		rv6.b(adapter);
		// Sized for three entries: the set that d.g returns for U's value, then the Y and K0
		// values, each adapted through rg4.
		com.google.android.gms.internal.ads.n7 listenerBuilder = zzfqp.zzj(3);
		Set set = d.g((q54) U.a());
		rv6.b(set);
		listenerBuilder.h(set);
		listenerBuilder.g(rg4.i((fi4) Y.a()));
		listenerBuilder.g(rg4.h((t26) K0.a()));
		zzfqp listeners = listenerBuilder.i();
		ze4 listenerSet = new ze4(listeners);
		j74 reducer = (j74) Q0.a();
		s84 reporter = (s84) gv3.H(h).a();
		g34 adapterValue = (g34) u0.a();
		hw5 latestTimestamp = c.a();
		rv6.b(latestTimestamp);
		return mq4.b(base, context, options, adapter, listenerSet, reducer, reporter, adapterValue, latestTimestamp,
				(q66) xs3.W(g).a(), (uw5) gv3.D(h).a());
	}

	@Override
	public final gr4 l() {
		return (gr4)k1.a();
	}

	@Override
	public final mb5 m() {
		return (mb5)l1.a();
	}

	@Override
	public final ic5 n() {
		// Builds a new ic5 on each call from the current a() results of the providers that l1 was
		// wired with.
		return new ic5((s64)g0.a(), (sf4)n0.a(), (o74)T.a(), (d84)b0.a(), (k84)t0.a(), (j74)Q0.a(), (bc4) gv3.J(h).a(), (kg4)C0.a(), (e94)A0.a(), (dg4)a1.a(), (xb4)G0.a());
	}
}
