/*
 * Builds one object graph in the constructor and hands parts of it out afterwards. Each wv6 field
 * is made from the module's accessors, the constructor inputs and fields assigned earlier, so the
 * assignment order is a dependency order: a field must be assigned before any later line passes it
 * on. Related providers are gathered into sets through uv6 builders and into keyed maps through
 * nv6 and qv6 builders, then handed to consumers such as od4, ax3, n24 and u34. The overridden
 * methods a(), b() and d() call a() on q2, U0 and N0, and c() creates a new mu3 that shares this
 * component and its module.
 */
package com.google.android.tz;

import com.google.android.gms.internal.ads.zzfcu;

/**
 * Dependency graph component that wires the SDK's providers together.
 */
final class qu3 extends qh4 {
    /**
     * Holds this same instance, so c(...) can pass the component itself to each mu3 it creates.
     */
    private final qu3 c = this;
    /**
     * The module given to the constructor; the constructor reads its static accessors, and c(...)
     * passes the same module on to mu3.
     */
    private final xs3 b;
    /**
     * The context given to the constructor. It is wrapped by many small nd4-based providers below,
     * and y(...) returns it unwrapped.
     */
    private final nd4 a;
    private final wv6 d;
    private final wv6 e;
    private final wv6 f;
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
    /**
     * Unlike its neighbours this field is not private; access$2500 reads it directly to get the
     * uw4 it pairs with zi3.a.
     */
    final wv6 v;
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
    private final wv6 m1;
    private final wv6 n1;
    private final wv6 o1;
    private final wv6 p1;
    private final wv6 q1;
    private final wv6 r1;
    private final wv6 s1;
    private final wv6 t1;
    private final wv6 u1;
    private final wv6 v1;
    private final wv6 w1;
    private final wv6 x1;
    private final wv6 y1;
    private final wv6 z1;
    private final wv6 A1;
    private final wv6 B1;
    private final wv6 C1;
    private final wv6 D1;
    private final wv6 E1;
    private final wv6 F1;
    private final wv6 G1;
    private final wv6 H1;
    private final wv6 I1;
    private final wv6 J1;
    private final wv6 K1;
    private final wv6 L1;
    private final wv6 M1;
    private final wv6 N1;
    private final wv6 O1;
    private final wv6 P1;
    private final wv6 Q1;
    private final wv6 R1;
    private final wv6 S1;
    private final wv6 T1;
    private final wv6 U1;
    private final wv6 V1;
    private final wv6 W1;
    private final wv6 X1;
    private final wv6 Y1;
    private final wv6 Z1;
    private final wv6 a2;
    private final wv6 b2;
    private final wv6 c2;
    private final wv6 d2;
    private final wv6 e2;
    private final wv6 f2;
    private final wv6 g2;
    private final wv6 h2;
    private final wv6 i2;
    private final wv6 j2;
    private final wv6 k2;
    private final wv6 l2;
    private final wv6 m2;
    private final wv6 n2;
    private final wv6 o2;
    private final wv6 p2;
    private final wv6 q2;
    private final wv6 r2;
    private final wv6 s2;
    private final wv6 t2;
    private final wv6 u2;
    private final wv6 v2;
    private final wv6 w2;
    private final wv6 x2;
    private final wv6 y2;
    private final wv6 z2;
    private final wv6 A2;
    private final wv6 B2;
    private final wv6 C2;
    private final wv6 D2;
    private final wv6 E2;
    private final wv6 F2;
    private final wv6 G2;
    private final wv6 H2;
    private final wv6 I2;
    private final wv6 J2;
    private final wv6 K2;
    private final wv6 L2;
    private final wv6 M2;
    private final wv6 N2;
    private final wv6 O2;
    private final wv6 P2;
    private final wv6 Q2;
    private final wv6 R2;
    private final wv6 S2;
    private final wv6 T2;
    private final wv6 U2;
    private final wv6 V2;
    private final wv6 W2;
    private final wv6 X2;
    private final wv6 Y2;
    private final wv6 Z2;
    private final wv6 a3;
    private final wv6 b3;
    private final wv6 c3;

    /**
     * Every field is final and assigned exactly once here, so the whole graph exists once the
     * constructor returns. context2 is not read in the body.
     */
    qu3(
            xs3 module,
            v34 policyInput,
            xy5 eventInput,
            k54 managerInput,
            su4 bridgeInput,
            nd4 context,
            d64 clockInput,
            db5 storageInput,
            dd5 fileInput,
            sw5 bidInput3,
            wt5 policyInput5,
            zs5 policyInput4,
            pu3 context2) {
        super();
        this.b = module;
        this.a = context;
        // d is shared: both e (next line) and a0 in the signal sources receive this same wv6
        // object.
        this.d = iv6.c(new az5(xs3.p0(module), xs3.f0(module)));
        this.e = new yy5(eventInput, this.d);
        this.f = new az4(xs3.p0(module));
        // g is reused by h, p, D0 and P0, and the static accessor u exposes it, so all of them see
        // the same wv6.
        this.g = iv6.c(fz4.b());
        this.h = iv6.c(new fs4(xs3.p0(module), this.f, xs3.c0(module), th4.b(), this.g));
        // kv6.c wraps the supplied policyInput5 so it can be stored and passed where a wv6 is
        // expected; B0 wraps policyInput4 the same way further down.
        this.i = kv6.c(policyInput5);
        // j feeds k here and later K1, X1, A2, F2 and L2, each built as a j-based wrapper with
        // s06.b().
        this.j = iv6.c(new ys4(this.h, this.i));
        this.k = iv6.c(new hs4(this.j, s06.b()));
        // l wraps clockInput and is read by dozens of later providers. clockInput is also wrapped
        // separately by g64 (R), j64 (Z), h64, k64, m64 and i64, so those are different objects
        // from l.
        this.l = new l64(clockInput);
        this.m = iv6.c(yy4.b());
        // n is reused by o, D, a0 and V0, so these all receive the same wv6 object.
        this.n = iv6.c(new bu4(xs3.S(module), xs3.f0(module), this.l, this.m, yh4.b()));
        this.o = iv6.c(new pt4(this.n, xs3.S(module)));
        p = iv6.c(new gz4(this.g));
        this.q = iv6.c(new b45(p, xs3.w0(module), xs3.f0(module)));
        this.r = iv6.c(new rt4(this.o, s06.b(), this.q));
        this.s = iv6.c(new fv4(xs3.T(module), xs3.I(module)));
        this.t = new uu4(bridgeInput, this.s, s06.b());
        this.u = new ud4(context);
        this.v = iv6.c(new yw4(xs3.t0(module), this.l, this.m));
        this.w = new xw4(this.v, s06.b());
        x = iv6.c(ns4.b());
        y = iv6.c(ps4.b());
        // The size given to nv6.c matches the number of b(...) calls that follow: 2 here, 7 for
        // the settings map, 6 for the renderer map. Keep them in step when adding or removing an
        // entry.
        mv6 taskMapBuilder = nv6.c(2);
        taskMapBuilder.b(zzfcu.SIGNALS, x);
        taskMapBuilder.b(zzfcu.RENDERER, y);
        z = taskMapBuilder.c();
        A = new lt4(this.h, z);
        B = iv6.c(new qs4(s06.b(), A));
        // uv6.b takes two counts that match the entries added after it: the first equals the
        // number of b(...) calls and the second the number of a(...) calls. Here 2 and 0 give two
        // b calls and no a call. Adjust both numbers when the list below changes.
        tv6 loaderListenersBuilder = uv6.b(2, 0);
        loaderListenersBuilder.b(xt4.b());
        loaderListenersBuilder.b(zt4.b());
        C = loaderListenersBuilder.c();
        D = iv6.c(new ju4(this.n, C, xs3.o0(module)));
        tv6 preloadListenersBuilder = uv6.b(1, 0);
        preloadListenersBuilder.b(f45.b());
        E = preloadListenersBuilder.c();
        F = iv6.c(new i45(E, p));
        G = iv6.c(new tt4(D, s06.b(), F));
        H = new dv4(bridgeInput, this.s, s06.b());
        I = iv6.c(z45.b());
        J = new n45(xs3.p0(module));
        K = new u45(J, xs3.i0(module));
        L = new c55(K, xs3.F(module));
        M = new k55(I, L);
        N = iv6.c(new l45(M, s06.b()));
        // With counts 2 and 2, B and H go in through a(...) and G and N through b(...); the calls
        // interleave, but each count tracks only its own method.
        tv6 eventListenersBuilder = uv6.b(2, 2);
        eventListenersBuilder.a(B);
        eventListenersBuilder.b(G);
        eventListenersBuilder.a(H);
        eventListenersBuilder.b(N);
        O = eventListenersBuilder.c();
        P = new com.google.android.gms.internal.ads.g5(O);
        Q = iv6.c(new com.google.android.gms.internal.ads.f5(s06.b(), xs3.D0(module), P));
        // R pairs clockInput with the module's p0 and is read widely: S, T, U, g0, Z0, S1, n1, the
        // renderers and the accessor g.
        R = iv6.c(new g64(clockInput, xs3.p0(module)));
        S = new uy4(R);
        T = iv6.c(new zy4(R, S));
        U = iv6.c(new sy4(Q, R));
        V = new ti5(s06.b());
        W = new bj5(V, xs3.D0(module));
        X = iv6.c(new e44(xs3.o0(module), xs3.f0(module), this.l));
        Y = iv6.c(new g44(xs3.o0(module), X));
        Z = new j64(clockInput, Y);
        // a0 combines Z, Y, d, l and n with the module's b0; it becomes the first b(...) entry of
        // the signal-source set.
        a0 = new ai5(Z, xs3.b0(module), Y, this.d, this.l, this.n);
        b0 = new ug5(xs3.L(module), this.l, xs3.p0(module), xs3.m0(module));
        this.c0 = new ig5(xs3.o0(module), this.l);
        tv6 adapterListenersBuilder = uv6.b(1, 0);
        adapterListenersBuilder.b(yh4.b());
        d0 = adapterListenersBuilder.c();
        this.e0 = new al5(s06.b(), xs3.p0(module), d0);
        f0 = new jh5(s06.b(), xs3.U(module), xs3.G(module), xs3.H(module));
        g0 = new mj5(R, s06.b());
        h0 = new xg5(d0);
        i0 = new h64(clockInput);
        j0 = new il5(s06.b(), i0);
        k0 = new ij5(xs3.p0(module), s06.b());
        this.l0 = new el5(S, T);
        this.m0 = new um5(this.i);
        this.n0 = new nh5(s06.b(), this.l, xs3.c0(module), xs3.f0(module));
        this.o0 = new gi5(s06.b(), xs3.p0(module));
        p0 = iv6.c(new ry4(xs3.s0(module), xs3.p0(module), s06.b()));
        this.q0 = new qg5(p0, s06.b());
        this.r0 = new rm5(s06.b(), xs3.p0(module), xs3.c0(module));
        this.s0 = new mn5(s06.b(), xs3.p0(module));
        this.t0 = new gk5(s06.b());
        u0 = new nm5(xs3.E0(module), s06.b(), xs3.p0(module));
        this.v0 = new qj5(s06.b());
        this.w0 = new mk5(s06.b(), xs3.z0(module));
        this.x0 = new rh5(s06.b(), xs3.m0(module));
        this.y0 = iv6.c(new nd5(xs3.U(module)));
        this.z0 = new am5(s06.b(), xs3.D0(module), yh4.b(), xs3.e0(module), R, this.l, this.y0, xs3.U(module), xs3.X(module));
        A0 = new ym5(s06.b(), xs3.p0(module));
        B0 = kv6.c(policyInput4);
        C0 = new ni5(B0);
        D0 = new rl5(this.g, this.m);
        E0 = new xi5(s06.b(), xs3.O(module), this.l, yh4.b());
        F0 = new ck5(s06.b(), xs3.t0(module));
        G0 = new hm5(s06.b(), xs3.D0(module), yh4.b(), R, this.l, xs3.I(module));
        H0 = new uj5(s06.b(), this.l);
        I0 = new xh5(xs3.p0(module), xs3.m0(module), xs3.D0(module), s06.b());
        J0 = new mg5(s06.b(), this.l, xs3.Q(module));
        K0 = new ag5(xs3.p0(module));
        L0 = new ol5(xs3.p0(module), s06.b(), this.l);
        // Counts 35 and 1: W is the only a(...) entry and the 35 lines after it are b(...)
        // entries. Two of them, module accessors L and K, come straight from the module rather
        // than from a field, and L is also an input of b0.
        tv6 signalSourcesBuilder = uv6.b(35, 1);
        signalSourcesBuilder.a(W);
        signalSourcesBuilder.b(a0);
        signalSourcesBuilder.b(b0);
        signalSourcesBuilder.b(this.c0);
        signalSourcesBuilder.b(this.e0);
        signalSourcesBuilder.b(f0);
        signalSourcesBuilder.b(g0);
        signalSourcesBuilder.b(h0);
        signalSourcesBuilder.b(j0);
        signalSourcesBuilder.b(k0);
        signalSourcesBuilder.b(this.l0);
        signalSourcesBuilder.b(this.m0);
        signalSourcesBuilder.b(this.n0);
        signalSourcesBuilder.b(this.o0);
        signalSourcesBuilder.b(this.q0);
        signalSourcesBuilder.b(this.r0);
        signalSourcesBuilder.b(xs3.L(module));
        signalSourcesBuilder.b(this.s0);
        signalSourcesBuilder.b(xs3.K(module));
        signalSourcesBuilder.b(this.t0);
        signalSourcesBuilder.b(u0);
        signalSourcesBuilder.b(this.v0);
        signalSourcesBuilder.b(this.w0);
        signalSourcesBuilder.b(this.x0);
        signalSourcesBuilder.b(this.z0);
        signalSourcesBuilder.b(A0);
        signalSourcesBuilder.b(C0);
        signalSourcesBuilder.b(D0);
        signalSourcesBuilder.b(E0);
        signalSourcesBuilder.b(F0);
        signalSourcesBuilder.b(G0);
        signalSourcesBuilder.b(H0);
        signalSourcesBuilder.b(I0);
        signalSourcesBuilder.b(J0);
        signalSourcesBuilder.b(K0);
        signalSourcesBuilder.b(L0);
        // The finished set M0 goes only into en5 (O0), which y54 (P0) then consumes.
        M0 = signalSourcesBuilder.c();
        // N0 is reached in several ways: d() reads it, the accessor M returns it, and O0, V0, u1,
        // I1, U1 and p2 receive it.
        N0 = iv6.c(new k36(xs3.q0(module)));
        O0 = new en5(xs3.p0(module), s06.b(), M0, N0, xs3.R(module));
        // P0 gathers Q, S, T, U, f, g, O0 and l with module values. It is used twice: by h55 here
        // and by u34 in q2.
        P0 = new y54(Q, xs3.c0(module), S, this.f, wy4.b(), T, U, xs3.F(module), this.g, O0, this.l);
        Q0 = new h55(xs3.p0(module), P0, I, K, xs3.F(module));
        // R0 is shared by S0 (j45) and Q2 (k45), so both read the same w45 object.
        R0 = iv6.c(new w45(Q0, xs3.F(module)));
        S0 = iv6.c(new j45(R0, s06.b()));
        // Counts 5 and 2: e, k, r, w and S0 go through b(...), and t and u through a(...). The
        // finished set T0 is consumed only by od4 in U0.
        tv6 adListenersBuilder = uv6.b(5, 2);
        adListenersBuilder.b(this.e);
        adListenersBuilder.b(this.k);
        adListenersBuilder.b(this.r);
        adListenersBuilder.a(this.t);
        adListenersBuilder.a(this.u);
        adListenersBuilder.b(this.w);
        adListenersBuilder.b(S0);
        T0 = adListenersBuilder.c();
        // U0 is what b() reads; it pairs the raw context with the listener set T0.
        U0 = iv6.c(new od4(context, T0));
        V0 = new uz4(xs3.I(module), xs3.p0(module), xs3.c0(module), this.l, s06.b(), yh4.b(), N0, this.n);
        W0 = new tx3(xs3.J(module));
        X0 = new nx3(xs3.t0(module));
        // The flag and setting maps are keyed by string names, and ax3 (h1) combines both. Of the
        // setting entries only b1 is wrapped in iv6.c; the others go in unwrapped.
        mv6 flagMapBuilder = nv6.c(2);
        flagMapBuilder.b("setAppMeasurementNPA", W0);
        flagMapBuilder.b("setInspectorServerData", X0);
        Y0 = flagMapBuilder.c();
        Z0 = new vx3(R);
        a1 = new rx3(xs3.z0(module));
        b1 = iv6.c(new ex3(xs3.F(module)));
        c1 = new gx3(xs3.F(module));
        d1 = new px3(xs3.p0(module));
        e1 = new ix3(xs3.t0(module));
        f1 = new xx3(xs3.t0(module));
        mv6 settingMapBuilder = nv6.c(7);
        settingMapBuilder.b("setCookie", Z0);
        settingMapBuilder.b("setRenderInBrowser", a1);
        settingMapBuilder.b("contentUrlOptedOutSetting", b1);
        settingMapBuilder.b("contentVerticalOptedOutSetting", c1);
        settingMapBuilder.b("setAppMeasurementConsentConfig", d1);
        settingMapBuilder.b("setInspectorGesture", e1);
        settingMapBuilder.b("setTestMode", f1);
        g1 = settingMapBuilder.c();
        this.h1 = new ax3(Y0, g1);
        i1 = new za5(xs3.V(module), xs3.N(module), xs3.R(module), xs3.w0(module));
        this.j1 = iv6.c(new f75(this.m));
        // k1 (eb5) is shared by n1, I1 and F1, so all three read the same object.
        this.k1 = iv6.c(new eb5(storageInput, xs3.o0(module), i1, this.j1, xs3.g0(module)));
        l1 = new k64(clockInput);
        m1 = iv6.c(ww5.b());
        this.n1 = iv6.c(new s36(this.k1, xs3.c0(module), Z, xs3.b0(module), R, l1, m1, xs3.o0(module), xs3.s0(module)));
        // kv6.b wraps this component itself; o1 is handed to v95, r95, k95, ld5 and w85 so those
        // renderers get a wv6 that holds the component.
        o1 = kv6.b(this);
        p1 = new v95(R, o1);
        q1 = new hc5(this.y0);
        r1 = new zh4(Q, xs3.v0(module), p1, q1);
        this.s1 = new r95(R, xs3.c0(module), o1, s06.b());
        t1 = new oc5(Q, xs3.v0(module), xs3.x0(module), this.s1);
        u1 = iv6.c(new nt2(xs3.p0(module), xs3.D0(module), xs3.r0(module), N0));
        this.v1 = new s54(xs3.B0(module));
        this.w1 = iv6.c(new jr4(fw3.a(), R, xs3.s0(module), u1, xs3.c0(module), xs3.l0(module), this.h, this.v1));
        x1 = new k95(R, xs3.c0(module), this.l, xs3.M(module), o1, this.w1, zz2.b());
        y1 = new ed5(fileInput);
        z1 = new ld5(R, o1);
        A1 = new cd5(Q, xs3.v0(module), y1, z1);
        B1 = new w85(R, xs3.M(module), o1, xs3.z0(module));
        C1 = new m64(clockInput);
        D1 = new fd5(fileInput);
        E1 = new ge4(context);
        F1 = new ta5(xs3.I(module), C1, D1, E1, this.k1);
        // Six renderer entries keyed by name. n24 (H1) receives the finished map, and cb5 (I1)
        // consumes H1.
        mv6 rendererMapBuilder = nv6.c(6);
        rendererMapBuilder.b("RtbRendererInterstitial", r1);
        rendererMapBuilder.b("ThirdPartyRenderer", t1);
        rendererMapBuilder.b("FirstPartyRenderer", x1);
        rendererMapBuilder.b("CustomRenderer", A1);
        rendererMapBuilder.b("CustomTabsRenderer", B1);
        rendererMapBuilder.b("RecursiveRenderer", F1);
        G1 = rendererMapBuilder.c();
        H1 = iv6.c(new n24(G1));
        // I1 takes eleven inputs, among them k1, U0, n1, H1, j1 and N0; it feeds u34 in q2.
        I1 = new cb5(xs3.p0(module), Q, this.k1, U0, this.n1, xs3.g0(module), H1, s06.b(), xs3.D0(module), this.j1, N0);
        J1 = new d44(policyInput, Y);
        K1 = iv6.c(new js4(this.j, s06.b()));
        tv6 clickListenersBuilder = uv6.b(2, 0);
        clickListenersBuilder.b(J1);
        clickListenersBuilder.b(K1);
        L1 = clickListenersBuilder.c();
        M1 = iv6.c(new nc4(L1));
        // Wraps null with the same kv6.c used for the policy inputs; q2's u34 receives it as its
        // seventh argument.
        N1 = kv6.c(null);
        O1 = new h05(xs3.p0(module));
        P1 = new x35(xs3.u0(module));
        Q1 = new c35(xs3.p0(module), s06.b(), ds3.a(), xs3.G0(module), P1, xs3.n0(module), as3.a(), xs3.q0(module));
        R1 = new a15(s06.b(), O1, Q1, xs3.q0(module), xs3.p0(module), xs3.c0(module));
        S1 = new bz4(R);
        T1 = new ny4(w06.b(), s06.b(), S1, Q1);
        U1 = new pz4(xs3.p0(module), this.l, T1, s06.b(), xs3.D0(module), I, N0);
        // This one-entry map uses the pv6/qv6 builder pair rather than mv6/nv6. The key is
        // "Network" and the value is U1; n05 (i2) consumes the finished map V1.
        pv6 networkMapBuilder = qv6.c(1);
        networkMapBuilder.b("Network", U1);
        V1 = networkMapBuilder.c();
        // Impression listeners follow a pattern repeated later for other events: a policyInput+Y
        // wrapper, a j-based wrapper, an o-based wrapper using q, a bridgeInput+s wrapper, a
        // context wrapper and a v-based wrapper.
        W1 = new c44(policyInput, Y);
        X1 = iv6.c(new ls4(this.j, s06.b()));
        Y1 = iv6.c(new j54(xs3.p0(module), this.l, xs3.c0(module), xs3.F(module), xs3.G(module), xs3.q0(module)));
        Z1 = iv6.c(new l54(managerInput, Y1));
        a2 = iv6.c(new qt4(this.o, s06.b(), this.q));
        b2 = new zu4(bridgeInput, this.s, s06.b());
        c2 = new de4(context);
        d2 = new ww4(this.v, s06.b());
        e2 = new j05(xs3.p0(module), xs3.E0(module));
        f2 = iv6.c(new ty4(e2, s06.b()));
        // Counts 6 and 2: W1, X1, Z1, a2, d2 and f2 go through b(...), and b2 and c2 through
        // a(...).
        tv6 impressionListenersBuilder = uv6.b(6, 2);
        impressionListenersBuilder.b(W1);
        impressionListenersBuilder.b(X1);
        impressionListenersBuilder.b(Z1);
        impressionListenersBuilder.b(a2);
        impressionListenersBuilder.a(b2);
        impressionListenersBuilder.a(c2);
        impressionListenersBuilder.b(d2);
        impressionListenersBuilder.b(f2);
        g2 = impressionListenersBuilder.c();
        h2 = new v94(g2);
        i2 = new n05(V1, s06.b(), h2);
        j2 = new g25(xs3.p0(module), xs3.D0(module));
        k2 = new o15(w06.b(), s06.b(), j2);
        l2 = new t15(s06.b(), k2, Q);
        m2 = new d25(xs3.p0(module), xs3.D0(module));
        n2 = new p35(xs3.p0(module), xs3.a0(module), xs3.Z(module), as3.a(), P1, s06.b(), ds3.a());
        o2 = new f15(w06.b(), s06.b(), m2, n2);
        p2 = new a25(h2, o2, Q, this.l, xs3.c0(module), xs3.q0(module), N0, xs3.p0(module), s06.b());
        // q2 is the graph's top object, the u34 that a() returns. It is built last among the main
        // providers because it reads V0, h1, I1, M1, N1, R1, P0, i2, j1, l2 and p2, all assigned
        // above.
        q2 = iv6.c(new u34(V0, this.l, Q, this.h1, I1, M1, N1, R1, P0, s06.b(), i2, this.j1, l2, p2));
        // Most fields assigned from here on are not read again in this constructor; the static
        // accessors below are their only readers. The exceptions are w2 (wrapped by x2), R2, S2
        // and Y2 (placed into sets) and the sets T2 and Z2.
        r2 = new vu4(bridgeInput, this.s, s06.b());
        this.s2 = new pd4(context);
        t2 = new x34(policyInput, Y);
        u2 = new tu4(bridgeInput, this.s, s06.b());
        v2 = new xd4(context);
        this.w2 = iv6.c(df4.b());
        x2 = new rh4(this.w2);
        y2 = new i64(clockInput);
        z2 = new y34(policyInput, Y);
        A2 = iv6.c(new is4(this.j, s06.b()));
        B2 = new cv4(bridgeInput, this.s, s06.b());
        C2 = new wd4(context);
        D2 = new ce4(context);
        E2 = new w34(policyInput, Y);
        F2 = iv6.c(new gs4(this.j, s06.b()));
        G2 = new bv4(bridgeInput, this.s, s06.b());
        H2 = new td4(context);
        I2 = new ie4(context);
        J2 = new fe4(context);
        K2 = iv6.c(new z34(policyInput, Y));
        L2 = iv6.c(new ks4(this.j, s06.b()));
        M2 = iv6.c(new st4(this.o, s06.b(), this.q));
        N2 = new wu4(bridgeInput, this.s, s06.b());
        O2 = new yd4(context);
        P2 = new qd4(context);
        Q2 = iv6.c(new k45(R0, s06.b()));
        R2 = new av4(bridgeInput, this.s, s06.b());
        S2 = new ee4(context);
        // Counts 0 and 2: this set has only a(...) entries, R2 and S2; cc4 (U2) consumes it.
        tv6 videoListenersBuilder = uv6.b(0, 2);
        videoListenersBuilder.a(R2);
        videoListenersBuilder.a(S2);
        T2 = videoListenersBuilder.c();
        U2 = iv6.c(new cc4(T2));
        V2 = new rd4(context);
        W2 = new ke4(context);
        X2 = new vd4(context);
        Y2 = new ae4(context);
        // Counts 0 and 1 for the single a(...) entry Y2; t84 (a3) receives the set.
        tv6 appEventListenersBuilder = uv6.b(0, 1);
        appEventListenersBuilder.a(Y2);
        Z2 = appEventListenersBuilder.c();
        a3 = iv6.c(new t84(Z2));
        b3 = new he4(context);
        c3 = new sd4(context);
    }

    /**
     * Each static accessor returns one field unchanged so other classes can reach a private field.
     * The accessor's letter does not match the field's name: A returns a3 and B returns j1.
     */
    static wv6 A(qu3 component) {
        return component.a3;
    }

    static wv6 B(qu3 component) {
        return component.j1;
    }

    static wv6 C(qu3 component) {
        return component.U2;
    }

    static wv6 D(qu3 component) {
        return component.u2;
    }

    static wv6 E(qu3 component) {
        return component.r2;
    }

    static wv6 F(qu3 component) {
        return component.N2;
    }

    static wv6 G(qu3 component) {
        return component.G2;
    }

    static wv6 H(qu3 component) {
        return component.B2;
    }

    static wv6 I(qu3 component) {
        return component.E2;
    }

    static wv6 J(qu3 component) {
        return component.t2;
    }

    static wv6 K(qu3 component) {
        return component.z2;
    }

    static wv6 L(qu3 component) {
        return component.K2;
    }

    /**
     * Returns N0, the same field d() reads, but as the wv6 rather than its a() result.
     */
    static wv6 M(qu3 component) {
        return component.N0;
    }

    static wv6 N(qu3 component) {
        return component.u1;
    }

    static wv6 O(qu3 component) {
        return component.x2;
    }

    static wv6 P(qu3 component) {
        return component.s2;
    }

    static wv6 Q(qu3 component) {
        return component.P2;
    }

    static wv6 R(qu3 component) {
        return component.V2;
    }

    static wv6 S(qu3 component) {
        return component.c3;
    }

    static wv6 T(qu3 component) {
        return component.F2;
    }

    static wv6 e(qu3 component) {
        return component.A2;
    }

    static wv6 f(qu3 component) {
        return component.L2;
    }

    /**
     * Returns R, the g64 provider built from clockInput and the module's p0.
     */
    static wv6 g(qu3 component) {
        return component.R;
    }

    static wv6 h(qu3 component) {
        return component.M2;
    }

    static wv6 i(qu3 component) {
        return component.H2;
    }

    static wv6 j(qu3 component) {
        return component.X2;
    }

    static wv6 k(qu3 component) {
        return component.C2;
    }

    static wv6 l(qu3 component) {
        return component.v2;
    }

    static wv6 m(qu3 component) {
        return component.O2;
    }

    static wv6 n(qu3 component) {
        return component.D2;
    }

    static wv6 o(qu3 component) {
        return component.J2;
    }

    static wv6 p(qu3 component) {
        return component.m;
    }

    static wv6 q(qu3 component) {
        return component.Q2;
    }

    static wv6 r(qu3 component) {
        return component.b3;
    }

    static wv6 s(qu3 component) {
        return component.I2;
    }

    static wv6 t(qu3 component) {
        return component.y2;
    }

    /**
     * Returns g, the same wv6 passed into h, p, D0 and P0.
     */
    static wv6 u(qu3 component) {
        return component.g;
    }

    static wv6 v(qu3 component) {
        return component.l;
    }

    static wv6 w(qu3 component) {
        return component.W2;
    }

    static wv6 x(qu3 component) {
        return component.n1;
    }

    /**
     * The only accessor that returns the stored context itself rather than a wv6.
     */
    static nd4 y(qu3 component) {
        return component.a;
    }

    /**
     * Builds a new jf4 on each call, but its uw4 always comes from a() on the same v field.
     */
    static jf4 access$2500(qu3 component) {
        // The cast assumes v, built from yw4, yields a uw4; any other result throws
        // ClassCastException here.
        uw4 source = (uw4) component.v.a();
        de6 instance = zi3.a;
        rv6.b(instance);
        return new jf4(source, instance);
    }

    /**
     * Calls a() on q2 each time it runs and casts the result to t34.
     */
    @Override
    public final t34 a() {
        return (t34) q2.a();
    }

    /**
     * Reads U0 the same way and casts to w64.
     */
    @Override
    public final w64 b() {
        return (w64) U0.a();
    }

    /**
     * A new mu3 is created on each call. It receives this component's module b and the component c
     * along with the request and config; its fifth argument is always null here.
     */
    @Override
    public final og4 c(b34 request, rg4 config) {
        return new mu3(this.b, c, request, config, null);
    }

    /**
     * Reads N0 and casts to j36; the accessor M returns the same N0 field.
     */
    @Override
    public final j36 d() {
        return (j36) N0.a();
    }
}
