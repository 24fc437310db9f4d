package com.aldario.galvotro.ui.fragment;

import androidx.compose.foundation.layout.j0_2;
import androidx.compose.foundation.layout.n_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.m0_2;
import androidx.compose.foundation.u1_2;
import androidx.compose.material.d2_2;
import androidx.compose.material.h1_2;
import androidx.compose.material.n3_2;
import androidx.compose.material.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c2_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.s3_2;
import androidx.compose.ui.graphics.s1_2;
import androidx.compose.ui.layout.i0_2;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.text.font.b0_2;

import gs.Unit;
import gs.w_2;

import h4.o_2;

import java.util.Map;

import kotlin.collections.o0_2;

import qs.l_2;
import qs.p_2;
import qs.q_2;

import rs.Intrinsics;
import rs.u_2;

import app.theme.AppTypography;

public final class PythonCertificateDialogKt {
    /**
     * Draws a scrollable preview of the three Python certificate tiers (fundamental, intermediate,
     * advanced). Each tier shows a title, a tappable image, a bar driven by its width argument,
     * and a button. Callers pass the composer, a change bitmask and a default bitmask along with
     * the visible arguments. Use the public access$showCertificatePreview bridge, or this method's
     * own restart path, rather than building the masks by hand.
     */
    private static final void showCertificatePreview(boolean enabled, float firstWidth, float secondWidth,
            float thirdWidth, qs.a_2<Unit> onBackClick, l_2<? super String, Unit> onSeeMore, Composer composer,
            int changed, int defaultMask) {
        // dirty starts as the caller's change bits. Each argument then fills its own 3-bit field.
        // firstWidth uses 0x70, secondWidth 0x380, thirdWidth 0x1c00, onBackClick 0xe000 and
        // onSeeMore 0x70000. For firstWidth, 16 means the value is the same as last time and 32
        // means it differs. Every later field uses the same two codes shifted left by 3 per
        // argument.
        int dirty = changed;
        Composer startedComposer = composer.j(-1448336347);
        // defaultMask bit 1 (value 2) marks firstWidth as not supplied. Bit 0 is enabled, bit 2 is
        // secondWidth, bit 3 is thirdWidth, bit 4 is onBackClick and bit 5 is onSeeMore.
        int firstWidthDefault = defaultMask & 2;
        if (firstWidthDefault != 0) {
            // A defaulted argument gets the "same" code in its field (0x30 here), so it never
            // forces the body to run again on its own.
            dirty = changed | 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty = (startedComposer.b(firstWidth) ? 32 : 16) | changed;
        }
        int secondWidthDefault = defaultMask & 4;
        if (secondWidthDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startedComposer.b(secondWidth) ? 256 : 128;
        }
        int thirdWidthDefault = defaultMask & 8;
        if (thirdWidthDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startedComposer.b(thirdWidth) ? 2048 : 1024;
        }
        // The two callbacks are compared as objects, not as floats. A new lambda instance from the
        // caller therefore counts as a change, even if it does the same thing.
        if ((defaultMask & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= startedComposer.E(onBackClick) ? 16384 : 8192;
        }
        if ((defaultMask & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= startedComposer.E(onSeeMore) ? 131072 : 65536;
        }
        // dirtyBits is captured once. The preview lambda below reads it later as flags, to pass
        // each width's field on to the bar it drives.
        int dirtyBits = dirty;
        // Skip when no argument changed and the composer allows skipping
        if ((0x5b6d1 & dirtyBits) == 74896 && startedComposer.k()) {
            startedComposer.L();
        } else {
            // The defaults are applied here, inside the branch that draws content. The skip branch
            // keeps whatever values came in. A missing enabled becomes false, and missing widths
            // become 0.0F.
            enabled = (defaultMask & 1) != 0 ? false : enabled;
            if (firstWidthDefault != 0) {
                firstWidth = 0.0F;
            }
            if (secondWidthDefault != 0) {
                secondWidth = 0.0F;
            }
            if (thirdWidthDefault != 0) {
                thirdWidth = 0.0F;
            }
            // The tracing calls are paired: this one opens a trace section and the matching call
            // after the content closes it. Both sit behind the same check, so disabling tracing
            // removes both together.
            if (m_2.I()) {
                m_2.U(-1448336347, dirtyBits, -1,
                        "com.aldario.galvotro.ui.fragment.PythonCertificatePreview (PythonCertificateDialog.kt:229)");
            }
            // The widths are copied into separate locals so the local class below captures the
            // values after defaults were applied, not the raw parameters.
            float contentFirstWidth = firstWidth;
            float contentSecondWidth = secondWidth;
            float contentThirdWidth = thirdWidth;
            // Body of the preview, passed as a two-argument function (composer, change bits). It
            // is wrapped with key 486039289 below, and the same key appears in its trace call.
            // Keep the two in step if either changes.
            final class PreviewContent extends u_2 implements p_2 {
                PreviewContent() {
                    super(2);
                }

                /**
                 * Unwraps the loaded animation result. Until loading finishes, the value handed to
                 * the animation call may be empty.
                 */
                private static final com.airbnb.lottie.d_2 composition$delegate$lambda$0(h4.i_2 result) {
                    return result.getValue();
                }

                public final void drawContent(Composer innerComposer, int innerChanged) {
                    // 0xb checks the body's own change bits. The value 2 means nothing the body
                    // depends on changed, so when skipping is allowed the whole tree is reused.
                    if ((innerChanged & 0xb) == 2 && innerComposer.k()) {
                        innerComposer.L();
                    } else {
                        if (m_2.I()) {
                            m_2.U(486039289, innerChanged, -1,
                                    "com.aldario.galvotro.ui.fragment.PythonCertificatePreview.<anonymous> (PythonCertificateDialog.kt:237)");
                        }
                        androidx.compose.ui.h_2.a_2 modifier = androidx.compose.ui.h_2.a_5;
                        androidx.compose.ui.h_2 scrollModifier = u1_2.f(androidx.compose.foundation.h_2.d(
                                w0_2.f(modifier, 0.0F, 1, null), s1_2.b.k(), null, 2, null),
                                u1_2.c(0, innerComposer, 0, 1), false, null, false, 14, null);
                        // A single 16 dp value is used both for the outer padding and for the top
                        // gap above the certificate list, so changing it moves both.
                        float contentPadding = 16;
                        androidx.compose.ui.h_2 rootModifier = j0_2.i(scrollModifier, d1.h_2.k(contentPadding));
                        // The callbacks and widths are re-read into locals so the lambdas created
                        // below close over stable references for this pass.
                        qs.a_2<Unit> onBack = onBackClick;
                        int flags = dirtyBits;
                        l_2<? super String, Unit> onSeeMoreClick = onSeeMore;
                        float fundamentalWidth = contentFirstWidth;
                        float intermediateWidth = contentSecondWidth;
                        float advancedWidth = contentThirdWidth;
                        innerComposer.B(-483455358);
                        androidx.compose.foundation.layout.c_2 arrangement = androidx.compose.foundation.layout.c_2.a;
                        androidx.compose.foundation.layout.c_2.m_2 vertical = arrangement.h();
                        androidx.compose.ui.b_2.a_2 alignment = androidx.compose.ui.b_2.a;
                        // Root column with the default vertical arrangement and start alignment.
                        // The header and the body both sit inside it and scroll together, because
                        // scrollModifier is applied to this root.
                        i0_2 rootPolicy = androidx.compose.foundation.layout.l_2.a(vertical, alignment.k(), innerComposer, 0);
                        innerComposer.B(-1323940314);
                        int rootHash = androidx.compose.runtime.i_2.a(innerComposer, 0);
                        androidx.compose.runtime.u_2 rootLocals = innerComposer.q();
                        androidx.compose.ui.node.g_2.a_2 node = androidx.compose.ui.node.g_2.k;
                        qs.a_2<androidx.compose.ui.node.g_2> rootFactory = node.a();
                        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> rootContent = x_2.b(rootModifier);
                        // The node-building sequence that follows is repeated for every layout in
                        // this method. It has to run in the same order each time, and the opening
                        // call before it has to be balanced by the closing calls at the end of the
                        // block. The blocks of closing calls further down unwind these nestings in
                        // reverse order.
                        if (!(innerComposer.l() instanceof androidx.compose.runtime.e_2)) {
                            androidx.compose.runtime.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.r(rootFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer rootUpdater = s3_2.a(innerComposer);
                        s3_2.b(rootUpdater, rootPolicy, node.e());
                        s3_2.b(rootUpdater, rootLocals, node.g());
                        p_2 rootSetHash = node.b();
                        // The hash is written again only on first insertion or when the stored
                        // value differs, so an unchanged layout does no extra work.
                        if (rootUpdater.g() || !Intrinsics.a(rootUpdater.C(), rootHash)) {
                            rootUpdater.t(rootHash);
                            rootUpdater.f(rootHash, rootSetHash);
                        }
                        rootContent.invoke(o2_2.a(o2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.B(2058660585);
                        n_2 columnScope = n_2.a;
                        // The animation comes from a raw app resource. It is loaded here, before
                        // any layout content, so the same result object is reused on every pass.
                        h4.i_2 compositionResult = o_2.q(h4.k_2.d_2.a(h4.k_2.d_2.b(com.aldario.galvotro.R.raw.premium_page_anim_1)),
                                null, null, null, null, null, innerComposer, 0, 62);
                        // Keys must match the strings passed to onSeeMore below ("fundamental",
                        // "intermediate", "advanced"). A lookup with any other key returns null,
                        // and that null is what the image loader receives.
                        Map certificateUrls = o0_2.k(w_2.a("fundamental",
                                "https://assets.example/certificates/demo/python/fundamental.png"),
                                w_2.a("intermediate",
                                "https://assets.example/certificates/demo/python/intermediate.png"),
                                w_2.a("advanced",
                                "https://assets.example/certificates/demo/python/advanced.png"));
                        // Header: animation with the back button on top
                        innerComposer.B(733328855);
                        // The header is a box aligned to the top start. The back button is placed
                        // after the animation, so it draws on top of it.
                        i0_2 headerPolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, innerComposer, 0);
                        innerComposer.B(-1323940314);
                        int headerHash = androidx.compose.runtime.i_2.a(innerComposer, 0);
                        androidx.compose.runtime.u_2 headerLocals = innerComposer.q();
                        qs.a_2<androidx.compose.ui.node.g_2> headerFactory = node.a();
                        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> headerContent = x_2.b(modifier);
                        if (!(innerComposer.l() instanceof androidx.compose.runtime.e_2)) {
                            androidx.compose.runtime.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.r(headerFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer headerUpdater = s3_2.a(innerComposer);
                        s3_2.b(headerUpdater, headerPolicy, node.e());
                        s3_2.b(headerUpdater, headerLocals, node.g());
                        p_2 headerSetHash = node.b();
                        if (headerUpdater.g() || !Intrinsics.a(headerUpdater.C(), headerHash)) {
                            headerUpdater.t(headerHash);
                            headerUpdater.f(headerHash, headerSetHash);
                        }
                        headerContent.invoke(o2_2.a(o2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.B(2058660585);
                        androidx.compose.foundation.layout.h_2 boxScope = androidx.compose.foundation.layout.h_2.a;
                        // The animation fills the width at a fixed 150 dp height.
                        // Integer.MAX_VALUE is the iteration argument passed to the animation
                        // call.
                        h4.e_2.b(composition$delegate$lambda$0(compositionResult), w0_2.i(w0_2.h(modifier, 0.0F, 1, null), d1.h_2.k(150)), false, false, null, 0.0F,
                                Integer.MAX_VALUE, false, false, false, null, null,
                                androidx.compose.ui.layout.f_2.a.c(), innerComposer, 1572920, 384, 4028);
                        // Standard remember-by-key pattern. The stored lambda is rebuilt only when
                        // onBack is a different object, or when nothing was stored yet. Otherwise
                        // the same instance is reused and the button is not given a new callback.
                        innerComposer.B(1157296644);
                        boolean backChanged = innerComposer.T(onBack);
                        Object backCallback = innerComposer.C();
                        if (backChanged || backCallback == Composer.a.a()) {
                            backCallback = (qs.a_2<Unit>) () -> onBack.invoke();
                            innerComposer.t(backCallback);
                        }
                        innerComposer.S();
                        qs.a_2 onBackCallback = (qs.a_2) backCallback;
                        PythonCertificateDialogComposables slots = PythonCertificateDialogComposables.INSTANCE;
                        h1_2.a(onBackCallback, null, false, null, slots.getIconSlot(), innerComposer, 24576, 14);
                        innerComposer.S();
                        innerComposer.v();
                        innerComposer.S();
                        innerComposer.S();
                        // The body fills the width, takes its natural height, and starts 16 dp
                        // below the header (top padding only; the 13 mask leaves the other sides
                        // at their defaults).
                        androidx.compose.ui.h_2 bodyModifier = j0_2.m(w0_2.v(w0_2.h(modifier, 0.0F, 1, null), null, false, 3, null),
                                0.0F, d1.h_2.k(contentPadding), 0.0F, 0.0F, 13, null);
                        innerComposer.B(-483455358);
                        i0_2 bodyPolicy = androidx.compose.foundation.layout.l_2.a(arrangement.h(), alignment.k(), innerComposer, 0);
                        innerComposer.B(-1323940314);
                        int bodyHash = androidx.compose.runtime.i_2.a(innerComposer, 0);
                        androidx.compose.runtime.u_2 bodyLocals = innerComposer.q();
                        qs.a_2<androidx.compose.ui.node.g_2> bodyFactory = node.a();
                        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> bodyContent = x_2.b(bodyModifier);
                        if (!(innerComposer.l() instanceof androidx.compose.runtime.e_2)) {
                            androidx.compose.runtime.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.r(bodyFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer bodyUpdater = s3_2.a(innerComposer);
                        s3_2.b(bodyUpdater, bodyPolicy, node.e());
                        s3_2.b(bodyUpdater, bodyLocals, node.g());
                        p_2 bodySetHash = node.b();
                        if (bodyUpdater.g() || !Intrinsics.a(bodyUpdater.C(), bodyHash)) {
                            bodyUpdater.t(bodyHash);
                            bodyUpdater.f(bodyHash, bodySetHash);
                        }
                        bodyContent.invoke(o2_2.a(o2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.B(2058660585);
                        innerComposer.B(-483455358);
                        i0_2 sectionsPolicy = androidx.compose.foundation.layout.l_2.a(arrangement.h(), alignment.k(), innerComposer, 0);
                        innerComposer.B(-1323940314);
                        int sectionsHash = androidx.compose.runtime.i_2.a(innerComposer, 0);
                        androidx.compose.runtime.u_2 sectionsLocals = innerComposer.q();
                        qs.a_2<androidx.compose.ui.node.g_2> sectionsFactory = node.a();
                        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> sectionsContent = x_2.b(modifier);
                        if (!(innerComposer.l() instanceof androidx.compose.runtime.e_2)) {
                            androidx.compose.runtime.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.r(sectionsFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer sectionsUpdater = s3_2.a(innerComposer);
                        s3_2.b(sectionsUpdater, sectionsPolicy, node.e());
                        s3_2.b(sectionsUpdater, sectionsLocals, node.g());
                        p_2 sectionsSetHash = node.b();
                        if (sectionsUpdater.g() || !Intrinsics.a(sectionsUpdater.C(), sectionsHash)) {
                            sectionsUpdater.t(sectionsHash);
                            sectionsUpdater.f(sectionsHash, sectionsSetHash);
                        }
                        sectionsContent.invoke(o2_2.a(o2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.B(2058660585);
                        // Fundamental certificate
                        innerComposer.B(-483455358);
                        i0_2 fundamentalPolicy = androidx.compose.foundation.layout.l_2.a(arrangement.h(), alignment.k(), innerComposer, 0);
                        innerComposer.B(-1323940314);
                        int fundamentalHash = androidx.compose.runtime.i_2.a(innerComposer, 0);
                        androidx.compose.runtime.u_2 fundamentalLocals = innerComposer.q();
                        qs.a_2<androidx.compose.ui.node.g_2> fundamentalFactory = node.a();
                        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> fundamentalContent = x_2.b(modifier);
                        if (!(innerComposer.l() instanceof androidx.compose.runtime.e_2)) {
                            androidx.compose.runtime.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.r(fundamentalFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer fundamentalUpdater = s3_2.a(innerComposer);
                        s3_2.b(fundamentalUpdater, fundamentalPolicy, node.e());
                        s3_2.b(fundamentalUpdater, fundamentalLocals, node.g());
                        p_2 fundamentalSetHash = node.b();
                        if (fundamentalUpdater.g() || !Intrinsics.a(fundamentalUpdater.C(), fundamentalHash)) {
                            fundamentalUpdater.t(fundamentalHash);
                            fundamentalUpdater.f(fundamentalHash, fundamentalSetHash);
                        }
                        fundamentalContent.invoke(o2_2.a(o2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.B(2058660585);
                        long fundamentalTitleColor = s0.b_2.a(com.aldario.galvotro.R.color.boldText, innerComposer, 0);
                        androidx.compose.ui.text.font.l_2 fundamentalFont = AppTypography.getFontFamily();
                        b0_2.a_2 fontWeights = b0_2.b;
                        b0_2 fundamentalWeight = fontWeights.j();
                        long fundamentalFontSize = d1.w_2.e(18);
                        // A 20 dp top gap separates each tier's title from whatever sits above it.
                        float titleTopPadding = 20;
                        n3_2.b("Python Fundamental Certificate", j0_2.m(modifier, 0.0F, d1.h_2.k(titleTopPadding), 0.0F, 0.0F, 13, null),
                                fundamentalTitleColor, fundamentalFontSize, null, fundamentalWeight, fundamentalFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer,
                                199734, 0, 130960);
                        // imageHeight (200 dp) is used both for the clickable background box and
                        // for the image inside it, so the image covers the full box height.
                        float imageHeight = 200;
                        androidx.compose.ui.h_2 fundamentalHeight = w0_2.k(modifier, d1.h_2.k(imageHeight), 0.0F, 2, null);
                        float cornerRadius = 6;
                        // The background is clipped to a 6 dp rounded shape before it is filled.
                        // The same radius is reused for the bar below.
                        androidx.compose.ui.h_2 fundamentalBackground = androidx.compose.foundation.h_2.d(e0.e_2.a(fundamentalHeight,
                                androidx.compose.foundation.shape.g_2.c(d1.h_2.k(cornerRadius))),
                                androidx.compose.ui.graphics.u1_2.c(4292993505L), null, 2, null);
                        // Remembered against onSeeMoreClick, just like the back callback. A new
                        // onSeeMore instance from the caller rebuilds all six tier callbacks.
                        innerComposer.B(1157296644);
                        boolean fundamentalImageChanged = innerComposer.T(onSeeMoreClick);
                        Object fundamentalImageCallback = innerComposer.C();
                        if (fundamentalImageChanged || fundamentalImageCallback == Composer.a.a()) {
                            // Tapping the image and tapping the button both report the same key,
                            // so callers cannot tell which of the two was used.
                            fundamentalImageCallback = (qs.a_2<Unit>) () -> onSeeMoreClick.invoke("fundamental");
                            innerComposer.t(fundamentalImageCallback);
                        }
                        innerComposer.S();
                        androidx.compose.ui.h_2 fundamentalClickable = androidx.compose.foundation.q_2.e(fundamentalBackground, false, null, null,
                                (qs.a_2) fundamentalImageCallback, 7, null);
                        androidx.compose.ui.b_2 fundamentalCenter = alignment.e();
                        innerComposer.B(733328855);
                        // The image box centres its children. This is what places the loading
                        // spinner in the middle of the image area.
                        i0_2 fundamentalImagePolicy = androidx.compose.foundation.layout.e_2.g(fundamentalCenter, false, innerComposer, 6);
                        innerComposer.B(-1323940314);
                        int fundamentalImageHash = androidx.compose.runtime.i_2.a(innerComposer, 0);
                        androidx.compose.runtime.u_2 fundamentalImageLocals = innerComposer.q();
                        qs.a_2<androidx.compose.ui.node.g_2> fundamentalImageFactory = node.a();
                        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> fundamentalImageContent = x_2.b(fundamentalClickable);
                        if (!(innerComposer.l() instanceof androidx.compose.runtime.e_2)) {
                            androidx.compose.runtime.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.r(fundamentalImageFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer fundamentalImageUpdater = s3_2.a(innerComposer);
                        s3_2.b(fundamentalImageUpdater, fundamentalImagePolicy, node.e());
                        s3_2.b(fundamentalImageUpdater, fundamentalImageLocals, node.g());
                        p_2 fundamentalImageSetHash = node.b();
                        if (fundamentalImageUpdater.g() || !Intrinsics.a(fundamentalImageUpdater.C(), fundamentalImageHash)) {
                            fundamentalImageUpdater.t(fundamentalImageHash);
                            fundamentalImageUpdater.f(fundamentalImageHash, fundamentalImageSetHash);
                        }
                        fundamentalImageContent.invoke(o2_2.a(o2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.B(2058660585);
                        // The image URL is looked up by the same key used for the callbacks. A
                        // missing entry passes null to the loader.
                        coil.compose.b_2 fundamentalPainter = coil.compose.m_2.a(certificateUrls.get("fundamental"), null, null, null, 0,
                                innerComposer, 0, 30);
                        // The state is read once per pass. Because the painter's state change
                        // triggers another pass, the spinner appears and disappears as loading
                        // progresses.
                        coil.compose.b_2.c_2 fundamentalState = fundamentalPainter.z();
                        androidx.compose.ui.h_2 fundamentalImageModifier = w0_2.k(w0_2.h(modifier, 0.0F, 1, null), d1.h_2.k(imageHeight), 0.0F, 2, null);
                        // A 2 dp inset keeps the image slightly inside the rounded background, so
                        // the background shows as a thin border.
                        float imagePadding = 2;
                        m0_2.a(fundamentalPainter, null, j0_2.i(fundamentalImageModifier, d1.h_2.k(imagePadding)), null, null, 0.0F, null, innerComposer, 432, 120);
                        // Spinner while the certificate image is loading
                        innerComposer.B(1921946692);
                        // The spinner is drawn only while the painter reports the loading state.
                        // Success and failure both show no spinner. On failure, only the
                        // background box remains visible.
                        if (fundamentalState instanceof coil.compose.b_2.c_2.c_3) {
                            d2_2.a(null, 0L, 0.0F, 0L, 0, innerComposer, 0, 31);
                        }
                        innerComposer.S();
                        innerComposer.S();
                        innerComposer.v();
                        innerComposer.S();
                        innerComposer.S();
                        androidx.compose.ui.h_2 fundamentalRowWidth = w0_2.h(modifier, 0.0F, 1, null);
                        float rowTopPadding = 8;
                        // Row under each image, full width, 8 dp below the image. The bar and the
                        // button share it.
                        androidx.compose.ui.h_2 fundamentalRowModifier = j0_2.m(fundamentalRowWidth, 0.0F, d1.h_2.k(rowTopPadding), 0.0F, 0.0F, 13, null);
                        androidx.compose.foundation.layout.c_2.e_2 fundamentalRowArrangement = arrangement.c();
                        androidx.compose.ui.b_2.c_2 fundamentalRowAlignment = alignment.i();
                        innerComposer.B(693286680);
                        i0_2 fundamentalRowPolicy = t0_2.a(fundamentalRowArrangement, fundamentalRowAlignment, innerComposer, 54);
                        innerComposer.B(-1323940314);
                        int fundamentalRowHash = androidx.compose.runtime.i_2.a(innerComposer, 0);
                        androidx.compose.runtime.u_2 fundamentalRowLocals = innerComposer.q();
                        qs.a_2<androidx.compose.ui.node.g_2> fundamentalRowFactory = node.a();
                        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> fundamentalRowContent = x_2.b(fundamentalRowModifier);
                        if (!(innerComposer.l() instanceof androidx.compose.runtime.e_2)) {
                            androidx.compose.runtime.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.r(fundamentalRowFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer fundamentalRowUpdater = s3_2.a(innerComposer);
                        s3_2.b(fundamentalRowUpdater, fundamentalRowPolicy, node.e());
                        s3_2.b(fundamentalRowUpdater, fundamentalRowLocals, node.g());
                        p_2 fundamentalRowSetHash = node.b();
                        if (fundamentalRowUpdater.g() || !Intrinsics.a(fundamentalRowUpdater.C(), fundamentalRowHash)) {
                            fundamentalRowUpdater.t(fundamentalRowHash);
                            fundamentalRowUpdater.f(fundamentalRowHash, fundamentalRowSetHash);
                        }
                        fundamentalRowContent.invoke(o2_2.a(o2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.B(2058660585);
                        v0_2 rowScope = v0_2.a;
                        // 12 dp is the bar height. u0_2.b with 1.0F gives the bar all row width
                        // the button does not use. The 11 mask applies rowTopPadding as end
                        // padding only, keeping an 8 dp gap before the button.
                        float progressHeight = 12;
                        // firstWidth is handed to the bar unchanged, with no clamping in this
                        // method. Its default of 0.0F shows an empty bar.
                        d2_2.g(fundamentalWidth,
                                e0.e_2.a(j0_2.m(u0_2.b(rowScope, w0_2.i(modifier, d1.h_2.k(progressHeight)), 1.0F, false, 2, null), 0.0F,
                                0.0F, d1.h_2.k(rowTopPadding), 0.0F, 11, null),
                                androidx.compose.foundation.shape.g_2.c(d1.h_2.k(cornerRadius))), 0L, 0L, 0, innerComposer,
                                flags >> 3 & 0xe, 28);
                        innerComposer.B(1157296644);
                        boolean fundamentalButtonChanged = innerComposer.T(onSeeMoreClick);
                        Object fundamentalButtonCallback = innerComposer.C();
                        if (fundamentalButtonChanged || fundamentalButtonCallback == Composer.a.a()) {
                            fundamentalButtonCallback = (qs.a_2<Unit>) () -> onSeeMoreClick.invoke("fundamental");
                            innerComposer.t(fundamentalButtonCallback);
                        }
                        innerComposer.S();
                        // Button content comes from a shared slot object, so the label is defined
                        // outside this method. 805306368 is the change-bit value passed alongside
                        // that slot argument.
                        androidx.compose.material.p_2.a((qs.a_2) fundamentalButtonCallback, null, false, null, null, null, null, null, null,
                                slots.getFundamentalButtonSlot(), innerComposer, 805306368, 510);
                        innerComposer.S();
                        innerComposer.v();
                        innerComposer.S();
                        innerComposer.S();
                        // These closing calls unwind the fundamental row, the fundamental column
                        // and their node groups, in reverse order of opening. Removing or
                        // reordering any of them leaves the nesting unbalanced.
                        innerComposer.S();
                        innerComposer.v();
                        innerComposer.S();
                        innerComposer.S();
                        // Intermediate certificate
                        innerComposer.B(-483455358);
                        i0_2 intermediatePolicy = androidx.compose.foundation.layout.l_2.a(arrangement.h(), alignment.k(), innerComposer, 0);
                        innerComposer.B(-1323940314);
                        int intermediateHash = androidx.compose.runtime.i_2.a(innerComposer, 0);
                        androidx.compose.runtime.u_2 intermediateLocals = innerComposer.q();
                        qs.a_2<androidx.compose.ui.node.g_2> intermediateFactory = node.a();
                        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> intermediateContent = x_2.b(modifier);
                        if (!(innerComposer.l() instanceof androidx.compose.runtime.e_2)) {
                            androidx.compose.runtime.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.r(intermediateFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer intermediateUpdater = s3_2.a(innerComposer);
                        s3_2.b(intermediateUpdater, intermediatePolicy, node.e());
                        s3_2.b(intermediateUpdater, intermediateLocals, node.g());
                        p_2 intermediateSetHash = node.b();
                        if (intermediateUpdater.g() || !Intrinsics.a(intermediateUpdater.C(), intermediateHash)) {
                            intermediateUpdater.t(intermediateHash);
                            intermediateUpdater.f(intermediateHash, intermediateSetHash);
                        }
                        intermediateContent.invoke(o2_2.a(o2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.B(2058660585);
                        long intermediateTitleColor = s0.b_2.a(com.aldario.galvotro.R.color.boldText, innerComposer, 0);
                        androidx.compose.ui.text.font.l_2 intermediateFont = AppTypography.getFontFamily();
                        b0_2 intermediateWeight = fontWeights.j();
                        long intermediateFontSize = d1.w_2.e(18);
                        n3_2.b("Python Intermediate Certificate",
                                j0_2.m(modifier, 0.0F, d1.h_2.k(titleTopPadding), 0.0F, 0.0F, 13, null), intermediateTitleColor, intermediateFontSize, null, intermediateWeight, intermediateFont, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, innerComposer, 199734, 0, 130960);
                        androidx.compose.ui.h_2 intermediateBackground = androidx.compose.foundation.h_2.d(e0.e_2.a(w0_2.k(modifier,
                                d1.h_2.k(imageHeight), 0.0F, 2, null), androidx.compose.foundation.shape.g_2.c(d1.h_2.k(cornerRadius))),
                                androidx.compose.ui.graphics.u1_2.c(4292993505L), null, 2, null);
                        innerComposer.B(1157296644);
                        boolean intermediateImageChanged = innerComposer.T(onSeeMoreClick);
                        Object intermediateImageCallback = innerComposer.C();
                        if (intermediateImageChanged || intermediateImageCallback == Composer.a.a()) {
                            intermediateImageCallback = (qs.a_2<Unit>) () -> onSeeMoreClick.invoke("intermediate");
                            innerComposer.t(intermediateImageCallback);
                        }
                        innerComposer.S();
                        androidx.compose.ui.h_2 intermediateClickable = androidx.compose.foundation.q_2.e(intermediateBackground, false, null, null,
                                (qs.a_2) intermediateImageCallback, 7, null);
                        androidx.compose.ui.b_2 intermediateCenter = alignment.e();
                        innerComposer.B(733328855);
                        i0_2 intermediateImagePolicy = androidx.compose.foundation.layout.e_2.g(intermediateCenter, false, innerComposer, 6);
                        innerComposer.B(-1323940314);
                        int intermediateImageHash = androidx.compose.runtime.i_2.a(innerComposer, 0);
                        androidx.compose.runtime.u_2 intermediateImageLocals = innerComposer.q();
                        qs.a_2<androidx.compose.ui.node.g_2> intermediateImageFactory = node.a();
                        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> intermediateImageContent = x_2.b(intermediateClickable);
                        if (!(innerComposer.l() instanceof androidx.compose.runtime.e_2)) {
                            androidx.compose.runtime.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.r(intermediateImageFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer intermediateImageUpdater = s3_2.a(innerComposer);
                        s3_2.b(intermediateImageUpdater, intermediateImagePolicy, node.e());
                        s3_2.b(intermediateImageUpdater, intermediateImageLocals, node.g());
                        p_2 intermediateImageSetHash = node.b();
                        if (intermediateImageUpdater.g() || !Intrinsics.a(intermediateImageUpdater.C(), intermediateImageHash)) {
                            intermediateImageUpdater.t(intermediateImageHash);
                            intermediateImageUpdater.f(intermediateImageHash, intermediateImageSetHash);
                        }
                        intermediateImageContent.invoke(o2_2.a(o2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.B(2058660585);
                        coil.compose.b_2 intermediatePainter = coil.compose.m_2.a(certificateUrls.get("intermediate"), null, null, null, 0,
                                innerComposer, 0, 30);
                        coil.compose.b_2.c_2 intermediateState = intermediatePainter.z();
                        m0_2.a(intermediatePainter, null,
                                j0_2.i(w0_2.k(w0_2.h(modifier, 0.0F, 1, null), d1.h_2.k(imageHeight), 0.0F, 2, null), d1.h_2.k(imagePadding)),
                                null, null, 0.0F, null, innerComposer, 432, 120);
                        innerComposer.B(1921949442);
                        if (intermediateState instanceof coil.compose.b_2.c_2.c_3) {
                            d2_2.a(null, 0L, 0.0F, 0L, 0, innerComposer, 0, 31);
                        }
                        innerComposer.S();
                        innerComposer.S();
                        innerComposer.v();
                        innerComposer.S();
                        innerComposer.S();
                        androidx.compose.ui.h_2 intermediateRowModifier = j0_2.m(w0_2.h(modifier, 0.0F, 1, null), 0.0F, d1.h_2.k(rowTopPadding), 0.0F,
                                0.0F, 13, null);
                        androidx.compose.foundation.layout.c_2.e_2 intermediateRowArrangement = arrangement.c();
                        androidx.compose.ui.b_2.c_2 intermediateRowAlignment = alignment.i();
                        innerComposer.B(693286680);
                        i0_2 intermediateRowPolicy = t0_2.a(intermediateRowArrangement, intermediateRowAlignment, innerComposer, 54);
                        innerComposer.B(-1323940314);
                        int intermediateRowHash = androidx.compose.runtime.i_2.a(innerComposer, 0);
                        androidx.compose.runtime.u_2 intermediateRowLocals = innerComposer.q();
                        qs.a_2<androidx.compose.ui.node.g_2> intermediateRowFactory = node.a();
                        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> intermediateRowContent = x_2.b(intermediateRowModifier);
                        if (!(innerComposer.l() instanceof androidx.compose.runtime.e_2)) {
                            androidx.compose.runtime.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.r(intermediateRowFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer intermediateRowUpdater = s3_2.a(innerComposer);
                        s3_2.b(intermediateRowUpdater, intermediateRowPolicy, node.e());
                        s3_2.b(intermediateRowUpdater, intermediateRowLocals, node.g());
                        p_2 intermediateRowSetHash = node.b();
                        if (intermediateRowUpdater.g() || !Intrinsics.a(intermediateRowUpdater.C(), intermediateRowHash)) {
                            intermediateRowUpdater.t(intermediateRowHash);
                            intermediateRowUpdater.f(intermediateRowHash, intermediateRowSetHash);
                        }
                        intermediateRowContent.invoke(o2_2.a(o2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.B(2058660585);
                        d2_2.g(intermediateWidth,
                                e0.e_2.a(j0_2.m(u0_2.b(rowScope, w0_2.i(modifier, d1.h_2.k(progressHeight)), 1.0F, false, 2, null), 0.0F,
                                0.0F, d1.h_2.k(rowTopPadding), 0.0F, 11, null),
                                androidx.compose.foundation.shape.g_2.c(d1.h_2.k(cornerRadius))), 0L, 0L, 0, innerComposer,
                                flags >> 6 & 0xe, 28);
                        innerComposer.B(1157296644);
                        boolean intermediateButtonChanged = innerComposer.T(onSeeMoreClick);
                        Object intermediateButtonCallback = innerComposer.C();
                        if (intermediateButtonChanged || intermediateButtonCallback == Composer.a.a()) {
                            intermediateButtonCallback = (qs.a_2<Unit>) () -> onSeeMoreClick.invoke("intermediate");
                            innerComposer.t(intermediateButtonCallback);
                        }
                        innerComposer.S();
                        androidx.compose.material.p_2.a((qs.a_2) intermediateButtonCallback, null, false, null, null, null, null, null, null,
                                slots.getIntermediateButtonSlot(), innerComposer, 805306368, 510);
                        innerComposer.S();
                        innerComposer.v();
                        innerComposer.S();
                        innerComposer.S();
                        innerComposer.S();
                        innerComposer.v();
                        innerComposer.S();
                        innerComposer.S();
                        // Advanced certificate
                        innerComposer.B(-483455358);
                        i0_2 advancedPolicy = androidx.compose.foundation.layout.l_2.a(arrangement.h(), alignment.k(), innerComposer, 0);
                        innerComposer.B(-1323940314);
                        int advancedHash = androidx.compose.runtime.i_2.a(innerComposer, 0);
                        androidx.compose.runtime.u_2 advancedLocals = innerComposer.q();
                        qs.a_2<androidx.compose.ui.node.g_2> advancedFactory = node.a();
                        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> advancedContent = x_2.b(modifier);
                        if (!(innerComposer.l() instanceof androidx.compose.runtime.e_2)) {
                            androidx.compose.runtime.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.r(advancedFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer advancedUpdater = s3_2.a(innerComposer);
                        s3_2.b(advancedUpdater, advancedPolicy, node.e());
                        s3_2.b(advancedUpdater, advancedLocals, node.g());
                        p_2 advancedSetHash = node.b();
                        if (advancedUpdater.g() || !Intrinsics.a(advancedUpdater.C(), advancedHash)) {
                            advancedUpdater.t(advancedHash);
                            advancedUpdater.f(advancedHash, advancedSetHash);
                        }
                        advancedContent.invoke(o2_2.a(o2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.B(2058660585);
                        long advancedTitleColor = s0.b_2.a(com.aldario.galvotro.R.color.boldText, innerComposer, 0);
                        androidx.compose.ui.text.font.l_2 advancedFont = AppTypography.getFontFamily();
                        b0_2 advancedWeight = fontWeights.j();
                        long advancedFontSize = d1.w_2.e(18);
                        n3_2.b("Python Advanced Certificate", j0_2.m(modifier, 0.0F, d1.h_2.k(titleTopPadding), 0.0F, 0.0F, 13, null),
                                advancedTitleColor, advancedFontSize, null, advancedWeight, advancedFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, innerComposer,
                                199734, 0, 130960);
                        androidx.compose.ui.h_2 advancedBackground = androidx.compose.foundation.h_2.d(e0.e_2.a(w0_2.k(modifier,
                                d1.h_2.k(imageHeight), 0.0F, 2, null), androidx.compose.foundation.shape.g_2.c(d1.h_2.k(cornerRadius))),
                                androidx.compose.ui.graphics.u1_2.c(4292993505L), null, 2, null);
                        innerComposer.B(1157296644);
                        boolean advancedImageChanged = innerComposer.T(onSeeMoreClick);
                        Object advancedImageCallback = innerComposer.C();
                        if (advancedImageChanged || advancedImageCallback == Composer.a.a()) {
                            advancedImageCallback = (qs.a_2<Unit>) () -> onSeeMoreClick.invoke("advanced");
                            innerComposer.t(advancedImageCallback);
                        }
                        innerComposer.S();
                        androidx.compose.ui.h_2 advancedClickable = androidx.compose.foundation.q_2.e(advancedBackground, false, null, null,
                                (qs.a_2) advancedImageCallback, 7, null);
                        androidx.compose.ui.b_2 advancedCenter = alignment.e();
                        innerComposer.B(733328855);
                        i0_2 advancedImagePolicy = androidx.compose.foundation.layout.e_2.g(advancedCenter, false, innerComposer, 6);
                        innerComposer.B(-1323940314);
                        int advancedImageHash = androidx.compose.runtime.i_2.a(innerComposer, 0);
                        androidx.compose.runtime.u_2 advancedImageLocals = innerComposer.q();
                        qs.a_2<androidx.compose.ui.node.g_2> advancedImageFactory = node.a();
                        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> advancedImageContent = x_2.b(advancedClickable);
                        if (!(innerComposer.l() instanceof androidx.compose.runtime.e_2)) {
                            androidx.compose.runtime.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.r(advancedImageFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer advancedImageUpdater = s3_2.a(innerComposer);
                        s3_2.b(advancedImageUpdater, advancedImagePolicy, node.e());
                        s3_2.b(advancedImageUpdater, advancedImageLocals, node.g());
                        p_2 advancedImageSetHash = node.b();
                        if (advancedImageUpdater.g() || !Intrinsics.a(advancedImageUpdater.C(), advancedImageHash)) {
                            advancedImageUpdater.t(advancedImageHash);
                            advancedImageUpdater.f(advancedImageHash, advancedImageSetHash);
                        }
                        advancedImageContent.invoke(o2_2.a(o2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.B(2058660585);
                        coil.compose.b_2 advancedPainter = coil.compose.m_2.a(certificateUrls.get("advanced"), null, null, null, 0, innerComposer,
                                0, 30);
                        coil.compose.b_2.c_2 advancedState = advancedPainter.z();
                        m0_2.a(advancedPainter, null,
                                j0_2.i(w0_2.k(w0_2.h(modifier, 0.0F, 1, null), d1.h_2.k(imageHeight), 0.0F, 2, null), d1.h_2.k(imagePadding)),
                                null, null, 0.0F, null, innerComposer, 432, 120);
                        innerComposer.B(1921952184);
                        if (advancedState instanceof coil.compose.b_2.c_2.c_3) {
                            d2_2.a(null, 0L, 0.0F, 0L, 0, innerComposer, 0, 31);
                        }
                        innerComposer.S();
                        innerComposer.S();
                        innerComposer.v();
                        innerComposer.S();
                        innerComposer.S();
                        androidx.compose.ui.h_2 advancedRowModifier = j0_2.m(w0_2.h(modifier, 0.0F, 1, null), 0.0F, d1.h_2.k(rowTopPadding), 0.0F,
                                0.0F, 13, null);
                        androidx.compose.foundation.layout.c_2.e_2 advancedRowArrangement = arrangement.c();
                        androidx.compose.ui.b_2.c_2 advancedRowAlignment = alignment.i();
                        innerComposer.B(693286680);
                        i0_2 advancedRowPolicy = t0_2.a(advancedRowArrangement, advancedRowAlignment, innerComposer, 54);
                        innerComposer.B(-1323940314);
                        int advancedRowHash = androidx.compose.runtime.i_2.a(innerComposer, 0);
                        androidx.compose.runtime.u_2 advancedRowLocals = innerComposer.q();
                        qs.a_2<androidx.compose.ui.node.g_2> advancedRowFactory = node.a();
                        q_2<o2_2<androidx.compose.ui.node.g_2>, Composer, Integer, Unit> advancedRowContent = x_2.b(advancedRowModifier);
                        if (!(innerComposer.l() instanceof androidx.compose.runtime.e_2)) {
                            androidx.compose.runtime.i_2.c();
                        }
                        innerComposer.H();
                        if (innerComposer.g()) {
                            innerComposer.r(advancedRowFactory);
                        } else {
                            innerComposer.s();
                        }
                        Composer advancedRowUpdater = s3_2.a(innerComposer);
                        s3_2.b(advancedRowUpdater, advancedRowPolicy, node.e());
                        s3_2.b(advancedRowUpdater, advancedRowLocals, node.g());
                        p_2 advancedRowSetHash = node.b();
                        if (advancedRowUpdater.g() || !Intrinsics.a(advancedRowUpdater.C(), advancedRowHash)) {
                            advancedRowUpdater.t(advancedRowHash);
                            advancedRowUpdater.f(advancedRowHash, advancedRowSetHash);
                        }
                        advancedRowContent.invoke(o2_2.a(o2_2.b(innerComposer)), innerComposer, 0);
                        innerComposer.B(2058660585);
                        d2_2.g(advancedWidth,
                                e0.e_2.a(j0_2.m(u0_2.b(rowScope, w0_2.i(modifier, d1.h_2.k(progressHeight)), 1.0F, false, 2, null), 0.0F,
                                0.0F, d1.h_2.k(rowTopPadding), 0.0F, 11, null),
                                androidx.compose.foundation.shape.g_2.c(d1.h_2.k(cornerRadius))), 0L, 0L, 0, innerComposer,
                                flags >> 9 & 0xe, 28);
                        innerComposer.B(1157296644);
                        boolean advancedButtonChanged = innerComposer.T(onSeeMoreClick);
                        Object advancedButtonCallback = innerComposer.C();
                        if (advancedButtonChanged || advancedButtonCallback == Composer.a.a()) {
                            advancedButtonCallback = (qs.a_2<Unit>) () -> onSeeMoreClick.invoke("advanced");
                            innerComposer.t(advancedButtonCallback);
                        }
                        innerComposer.S();
                        androidx.compose.material.p_2.a((qs.a_2) advancedButtonCallback, null, false, null, null, null, null, null, null,
                                slots.getAdvancedButtonSlot(), innerComposer, 805306368, 510);
                        innerComposer.S();
                        innerComposer.v();
                        innerComposer.S();
                        innerComposer.S();
                        innerComposer.S();
                        innerComposer.v();
                        innerComposer.S();
                        innerComposer.S();
                        // The closing calls from here to the end unwind the sections column, the
                        // body column, the root column and their node groups, which were opened
                        // before the three tiers.
                        innerComposer.S();
                        innerComposer.v();
                        innerComposer.S();
                        innerComposer.S();
                        innerComposer.S();
                        innerComposer.v();
                        innerComposer.S();
                        innerComposer.S();
                        innerComposer.S();
                        innerComposer.v();
                        innerComposer.S();
                        innerComposer.S();
                        if (m_2.I()) {
                            m_2.T();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    // The second argument arrives boxed. It is unboxed to the int change bits that
                    // drawContent expects.
                    drawContent((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            PreviewContent content;
            content = new PreviewContent();
            // The preview body is wrapped with key 486039289. The true flag marks it as tracked,
            // so it can run again on its own without its parent. q1_2.a receives this wrapped body
            // as its content argument.
            q1_2.a(null, null, null, (p_2) a0.c_2.b(startedComposer, 486039289, true, content), startedComposer, 3072, 7);
            if (m_2.I()) {
                m_2.T();
            }
        }
        // Restart values are taken after defaults, but defaultMask is passed back unchanged. On
        // restart, any defaulted argument is reset to its default again instead of keeping a
        // caller value.
        float restartFirstWidth = firstWidth;
        float restartSecondWidth = secondWidth;
        // scope is null when this pass cannot be restarted. In that case no restart lambda is
        // registered, and updates must come from the caller composing it again.
        m2_2 scope = startedComposer.m();
        if (scope != null) {
            boolean restartEnabled = enabled;
            float restartThirdWidth = thirdWidth;
            final class RestartLambda extends u_2 implements p_2 {
                RestartLambda() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int innerChanged) {
                    // The same arguments go back in, with the caller's change bits plus the low
                    // bit set, so the restarted call goes through the same skip test with the same
                    // inputs.
                    PythonCertificateDialogKt.access$showCertificatePreview(restartEnabled, restartFirstWidth,
                            restartSecondWidth, restartThirdWidth, onBackClick, onSeeMore, innerComposer,
                            c2_2.a(changed | 1), defaultMask);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    recompose((Composer) p1, ((Number) p2).intValue());
                    return Unit.a;
                }
            }
            RestartLambda restart;
            restart = new RestartLambda();
            // Registers the lambda used when only this method needs to run again. It replaces any
            // earlier restart action for this scope.
            scope.a(restart);
        }
    }

    /**
     * Public bridge that lets the restart lambda and outside callers reach the private method. It
     * forwards every argument, masks included, without changing them.
     */
    public static final void access$showCertificatePreview(boolean enabled, float firstWidth, float secondWidth,
            float thirdWidth, qs.a_2 onBackClick, l_2 onSeeMore, Composer composer, int changed, int defaultMask) {
        showCertificatePreview(enabled, firstWidth, secondWidth, thirdWidth, onBackClick, onSeeMore, composer, changed,
                defaultMask);
    }
}
