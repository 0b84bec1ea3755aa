package com.google.android.tz;

/**
 * Assembles a graph of wv6 providers in the constructor from two module objects and three
 * bindings, then serves lk4's accessor methods from that graph. Each field is built from module
 * values and from fields assigned before it. Many fields are wrapped by iv6.c, and fifteen groups
 * of them are gathered with uv6.b builders, each group feeding one consumer. Accessors h, i, k and
 * l call a() on a prebuilt field, while j builds a new ep4 on every call. X0 closes a cycle
 * between gk4 and the providers that depend on it.
 */
final class au3 extends lk4 {
  private final au3 f;
  private final xs3 d;
  /**
   * Kept because j() reads js3.D from it on every call; the constructor otherwise uses the module
   * only while wiring.
   */
  private final js3 e;
  /**
   * Created here rather than passed in, and shared by s, j0 and o0, so those three all receive the
   * same q44.
   */
  private final q44 a;
  /**
   * Read again by j(), which calls a() on it per call rather than holding the result.
   */
  private final wk4 b;
  /**
   * Also read per call in j(); the constructor additionally derives i, k, l, Z, J0 and P0 from it.
   */
  private final gj4 c;
  /**
   * These providers are assigned in the order of their inputs, not in the order of their letters.
   */
  private final wv6 g;
  private final wv6 h;
  private final wv6 i;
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

  /**
   * Assigns every field in dependency order: each is built only after the fields it takes, and
   * because all are final, reading one through this. before its assignment would not compile.
   */
  au3(xs3 appModule, js3 networkModule, b34 binding, wk4 contextBinding, gj4 schedulerBinding, zt3 zt) {
    this.f = this;
    this.d = appModule;
    this.e = networkModule;
    this.a = new q44();
    this.b = contextBinding;
    this.c = schedulerBinding;
    this.g = iv6.c(new az3(xs3.F0(appModule)));
    // h wraps the binding and is an input to most later providers, so it has to stay near the top.
    this.h = new c34(binding);
    // i, j, k and l form a chain over schedulerBinding: j takes h and i, k takes j, and l takes k;
    // m, q, N and L0 in turn depend on l.
    this.i = new ij4(schedulerBinding);
    this.j = iv6.c(new rk4(this.h, this.i));
    this.k = new jj4(schedulerBinding, this.j);
    this.l = iv6.c(new hj4(schedulerBinding, this.k));
    this.m = iv6.c(new zy3(this.h, xs3.c0(appModule), this.l, ti4.b()));
    this.n = iv6.c(new sy3(xs3.p0(appModule), this.m));
    this.o = iv6.c(new xy3(this.m, this.g, q06.b()));
    this.p = iv6.c(new wy3(this.g, this.n, xs3.M(appModule), this.o, xs3.o0(appModule)));
    this.q = iv6.c(new bz3(this.p, s06.b(), this.l));
    this.r = iv6.c(new u54(js3.h(networkModule), this.h, xs3.A0(appModule)));
    this.s = iv6.c(new g54(this.a, this.r));
    // The two counts passed to uv6.b match the calls that follow: the first equals the number of b
    // calls and the second the number of a calls. Here that is one b and three a; every builder
    // below keeps this pairing, for example uv6.b(7, 3) takes seven b and three a calls.
    tv6 firstSetBuilder = uv6.b(1, 3);
    firstSetBuilder.a(js3.I(networkModule));
    firstSetBuilder.a(js3.T(networkModule));
    firstSetBuilder.a(this.q);
    firstSetBuilder.b(this.s);
    this.t = firstSetBuilder.c();
    this.u = iv6.c(new w74(this.t));
    // v is shared by w, J, P, Q, g0, p0, x0 and I0; all of these except I0 also take xs3.M.
    this.v = iv6.c(nb4.b());
    this.w = iv6.c(new s44(this.v, xs3.M(appModule)));
    this.x = new f34(binding);
    this.y = new e34(binding);
    this.z = iv6.c(new mx5(xs3.h0(appModule), xs3.g0(appModule), this.h, this.y, js3.R(networkModule)));
    this.A = new fl4(contextBinding);
    this.B = new xk4(contextBinding);
    // C has the widest input list in this block and is reused by D, K, W, k0 and y0, each paired
    // with s06.b().
    this.C = iv6.c(new iy3(xs3.p0(appModule), s06.b(), xs3.M(appModule), xs3.D0(appModule), this.x, this.h, js3.B(networkModule), this.z, this.A, this.B, xs3.s0(appModule), js3.S(networkModule), xs3.r0(appModule), js3.R(networkModule), js3.w(networkModule)));
    this.D = new j44(this.C, s06.b());
    tv6 secondSetBuilder = uv6.b(3, 2);
    secondSetBuilder.b(js3.N(networkModule));
    secondSetBuilder.a(js3.H(networkModule));
    secondSetBuilder.a(js3.m(networkModule));
    secondSetBuilder.b(this.w);
    secondSetBuilder.b(this.D);
    this.E = secondSetBuilder.c();
    this.F = iv6.c(new e84(this.E));
    // G and H are built once and shared by I, O, u0 and B0, each of which takes them with s06.b()
    // in between.
    this.G = iv6.c(new nt4(xs3.p0(appModule), xs3.V(appModule), xs3.R(appModule), this.x, this.h, xs3.h0(appModule)));
    this.H = iv6.c(new z35(xs3.p0(appModule), xs3.V(appModule), this.x, this.h, xs3.h0(appModule), xs3.w0(appModule), js3.y(networkModule)));
    this.I = iv6.c(new b54(this.G, s06.b(), this.H));
    this.J = iv6.c(new r44(this.v, xs3.M(appModule)));
    this.K = new i44(this.C, s06.b());
    tv6 thirdSetBuilder = uv6.b(5, 2);
    thirdSetBuilder.b(js3.M(networkModule));
    thirdSetBuilder.b(js3.X(networkModule));
    thirdSetBuilder.a(js3.K(networkModule));
    thirdSetBuilder.a(js3.j(networkModule));
    thirdSetBuilder.b(this.I);
    thirdSetBuilder.b(this.J);
    thirdSetBuilder.b(this.K);
    this.L = thirdSetBuilder.c();
    this.M = iv6.c(new t64(this.L));
    this.N = iv6.c(new yy3(this.p, s06.b(), this.l));
    this.O = iv6.c(new e54(this.G, s06.b(), this.H));
    this.P = iv6.c(new v44(this.v, xs3.M(appModule)));
    this.Q = iv6.c(new z44(this.v, xs3.M(appModule)));
    this.R = iv6.c(zk4.b());
    this.S = new al4(this.R, s06.b());
    tv6 fourthSetBuilder = uv6.b(2, 1);
    fourthSetBuilder.a(js3.p(networkModule));
    fourthSetBuilder.b(this.Q);
    fourthSetBuilder.b(this.S);
    this.T = fourthSetBuilder.c();
    this.U = iv6.c(new i94(this.T, this.h));
    this.V = new i34(this.U, s06.b());
    this.W = new l44(this.C, s06.b());
    this.X = new gl4(contextBinding);
    this.Y = iv6.c(new om4(this.X, this.k));
    this.Z = new oj4(schedulerBinding, this.Y);
    tv6 fifthSetBuilder = uv6.b(7, 3);
    fifthSetBuilder.b(js3.O(networkModule));
    fifthSetBuilder.b(js3.f(networkModule));
    fifthSetBuilder.a(js3.L(networkModule));
    fifthSetBuilder.a(js3.l(networkModule));
    fifthSetBuilder.a(this.N);
    fifthSetBuilder.b(this.O);
    fifthSetBuilder.b(this.P);
    fifthSetBuilder.b(this.V);
    fifthSetBuilder.b(this.W);
    fifthSetBuilder.b(this.Z);
    this.a0 = fifthSetBuilder.c();
    this.b0 = iv6.c(new p74(this.a0));
    this.c0 = iv6.c(new zf4(this.h, xs3.g0(appModule)));
    this.d0 = new h44(this.c0, s06.b());
    tv6 sixthSetBuilder = uv6.b(1, 1);
    sixthSetBuilder.a(js3.v(networkModule));
    sixthSetBuilder.b(this.d0);
    this.e0 = sixthSetBuilder.c();
    this.f0 = iv6.c(new xf4(this.e0));
    this.g0 = iv6.c(new f54(this.v, xs3.M(appModule)));
    tv6 seventhSetBuilder = uv6.b(1, 1);
    seventhSetBuilder.a(js3.q(networkModule));
    seventhSetBuilder.b(this.g0);
    this.h0 = seventhSetBuilder.c();
    this.i0 = iv6.c(new tf4(this.h0));
    this.j0 = iv6.c(new h54(this.a, this.r));
    this.k0 = new m44(this.C, s06.b());
    tv6 eighthSetBuilder = uv6.b(6, 3);
    eighthSetBuilder.b(js3.P(networkModule));
    eighthSetBuilder.b(js3.g(networkModule));
    eighthSetBuilder.b(js3.i(networkModule));
    eighthSetBuilder.a(js3.J(networkModule));
    eighthSetBuilder.a(js3.n(networkModule));
    eighthSetBuilder.a(js3.U(networkModule));
    eighthSetBuilder.b(js3.t(networkModule));
    eighthSetBuilder.b(this.j0);
    eighthSetBuilder.b(this.k0);
    this.l0 = eighthSetBuilder.c();
    this.m0 = iv6.c(new l84(this.l0));
    // n0 takes F, so it must follow the second group; o0 then feeds n0, together with the shared
    // q44, into the ninth group.
    this.n0 = iv6.c(new h34(this.F));
    this.o0 = new y44(this.a, this.n0);
    this.p0 = iv6.c(new x44(this.v, xs3.M(appModule)));
    tv6 ninthSetBuilder = uv6.b(2, 1);
    ninthSetBuilder.a(js3.W(networkModule));
    ninthSetBuilder.b(this.o0);
    ninthSetBuilder.b(this.p0);
    this.q0 = ninthSetBuilder.c();
    this.r0 = iv6.c(new f94(this.q0));
    tv6 tenthSetBuilder = uv6.b(0, 1);
    tenthSetBuilder.a(js3.A(networkModule));
    this.s0 = tenthSetBuilder.c();
    this.t0 = iv6.c(new lg4(this.s0));
    this.u0 = iv6.c(new a54(this.G, s06.b(), this.H));
    // Groups with a zero count, such as uv6.b(1, 0) here or uv6.b(0, 1) above, receive calls of
    // only one kind.
    tv6 eleventhSetBuilder = uv6.b(1, 0);
    eleventhSetBuilder.b(this.u0);
    this.v0 = eleventhSetBuilder.c();
    this.w0 = iv6.c(new yb4(this.v0));
    this.x0 = iv6.c(new u44(this.v, xs3.M(appModule)));
    this.y0 = new k44(this.C, s06.b());
    tv6 twelfthSetBuilder = uv6.b(2, 1);
    twelfthSetBuilder.a(js3.k(networkModule));
    twelfthSetBuilder.b(this.x0);
    twelfthSetBuilder.b(this.y0);
    this.z0 = twelfthSetBuilder.c();
    this.A0 = new k74(this.z0);
    this.B0 = iv6.c(new t44(this.G, s06.b(), this.H));
    tv6 thirteenthSetBuilder = uv6.b(1, 0);
    thirteenthSetBuilder.b(this.B0);
    this.C0 = thirteenthSetBuilder.c();
    // D0 combines the twelfth group, reached through A0, with the thirteenth group C0.
    this.D0 = iv6.c(new l74(this.A0, this.C0, s06.b(), xs3.D0(appModule)));
    this.E0 = new d34(binding);
    this.F0 = new o64(this.h, this.E0, js3.F(networkModule), this.y, js3.r(networkModule));
    tv6 fourteenthSetBuilder = uv6.b(1, 1);
    fourteenthSetBuilder.a(js3.o(networkModule));
    fourteenthSetBuilder.b(js3.V(networkModule));
    this.G0 = fourteenthSetBuilder.c();
    this.H0 = new p84(this.G0);
    // I0 draws on the outputs of several earlier groups (u, m0, H0) and is passed into gk4 when X0
    // is set, so it must exist before that step.
    this.I0 = new n44(this.x, this.h, this.u, this.m0, js3.x(networkModule), this.F0, this.v, this.H0);
    this.J0 = new lj4(schedulerBinding);
    this.K0 = iv6.c(new sl4(this.J0, xs3.o0(appModule)));
    this.L0 = iv6.c(new cz3(this.p, s06.b(), this.l));
    tv6 fifteenthSetBuilder = uv6.b(0, 2);
    fifteenthSetBuilder.a(js3.u(networkModule));
    fifteenthSetBuilder.a(this.L0);
    this.M0 = fifteenthSetBuilder.c();
    this.N0 = iv6.c(new mf4(js3.h(networkModule), this.M0, this.h));
    // O0 gathers the consumers of the fifth, third and seventh groups (b0, M, i0) plus N0 and p;
    // P0 exposes it through schedulerBinding and is used by both S0 and gk4.
    this.O0 = iv6.c(new fj4(js3.h(networkModule), js3.s(networkModule), this.i, this.J0, this.X, xs3.s0(appModule), this.b0, this.M, this.i0, this.h, xs3.c0(appModule), js3.z(networkModule), this.p, this.K0, xs3.o0(appModule), this.N0, xs3.g0(appModule), js3.R(networkModule)));
    this.P0 = new kj4(schedulerBinding, this.O0);
    this.Q0 = iv6.c(new nj4(xs3.c0(appModule), ti4.b()));
    this.R0 = iv6.c(new pj4(this.Q0, xs3.M(appModule), js3.h(networkModule), xs3.o0(appModule)));
    this.S0 = new am4(js3.Q(networkModule), this.J0, this.R0, this.P0);
    this.T0 = new lm4(js3.Q(networkModule), this.J0);
    this.U0 = new rj4(this.X);
    this.V0 = iv6.c(new ik4(this.U0));
    this.W0 = new ol4(xs3.F(appModule), js3.z(networkModule), this.k, this.X, this.S0, this.T0, xs3.M(appModule), s06.b(), this.V0);
    // X0 starts empty because gk4 needs Y0, Z0, a1, b1 and c1, which themselves need X0; handing
    // out the empty holder first breaks that cycle.
    this.X0 = new hv6();
    this.Y0 = iv6.c(new yo4(this.E0, this.X0, this.X));
    this.Z0 = iv6.c(new wo4(this.E0, this.X0, this.X));
    this.a1 = iv6.c(new dp4(this.E0, this.X0, this.X));
    this.b1 = iv6.c(new uo4(this.X0, this.X));
    this.c1 = iv6.c(new bp4(xs3.p0(appModule), this.X, this.W0, this.X0));
    this.d1 = new bl4(contextBinding, xs3.p0(appModule), js3.z(networkModule));
    // X0 is already handed to the providers above; its target is set only now.
    hv6.b(this.X0, iv6.c(new gk4(this.I0, xs3.M(appModule), this.X, this.P0, this.W0, this.k, js3.s(networkModule), this.Y0, this.Z0, this.a1, this.b1, this.c1, this.d1, xs3.s0(appModule), xs3.c0(appModule), xs3.p0(appModule), this.V0, this.R, xs3.k0(appModule))));
    // e1 and h1 share M, F, r0 and the js3.E and js3.G inputs; they differ in that e1 also takes h
    // and y, while h1 takes i0.
    this.e1 = iv6.c(new vp4(this.M, this.F, js3.E(networkModule), this.r0, js3.G(networkModule), this.h, this.y));
    this.f1 = iv6.c(new mj4(js3.h(networkModule), this.h));
    // g1 reuses R0, which S0 also took, along with f1 built just above.
    this.g1 = iv6.c(new po4(xs3.M(appModule), this.R0, this.f1));
    this.h1 = iv6.c(new bq4(this.M, this.F, js3.E(networkModule), this.r0, js3.G(networkModule), this.i0));
  }

  @Override
  public final v74 c() {
    throw null;
  }

  @Override
  public final jc5 f() {
    throw null;
  }

  @Override
  public final pc5 g() {
    throw null;
  }

  @Override
  public final fk4 h() {
    // Returns whatever the gk4 setup given to X0 in the constructor yields; the cast to fk4 relies
    // on that target producing an fk4.
    return (fk4) X0.a();
  }

  @Override
  public final no4 i() {
    // Reads from the provider built in the constructor; no wiring happens per call.
    return (no4) g1.a();
  }

  @Override
  public final ep4 j() {
    // Unlike the other accessors, j gathers three values fresh on each call: a vk4 from the
    // network module, a kk4 from the context binding and an up4 from the scheduler binding, and
    // each is passed to rv6.b before use.
    vk4 moduleValue = js3.D(e).b();
    rv6.b(moduleValue);
    kk4 contextValue = b.a();
    rv6.b(contextValue);
    up4 schedulerValue = c.a();
    rv6.b(schedulerValue);
    // c1 is passed wrapped by iv6.b rather than resolved with a(), so ep4 receives the provider
    // form and c1's value is not read here.
    dv6 lazyValue = iv6.b(c1);
    return new ep4(moduleValue, contextValue, schedulerValue, lazyValue);
  }

  @Override
  public final qp4 k() {
    // Like i(), this returns the a() result of a constructor-built field, here e1.
    return (qp4) e1.a();
  }

  @Override
  public final zp4 l() {
    // Returns the a() result of h1, which differs from e1 only in taking i0 instead of h and y.
    return (zp4) h1.a();
  }
}
