/*
 * Builds an onboarding screen with Jetpack Compose: a full-size coloured surface, a horizontal
 * pager, and the page layout for each pager position. OnBoardingScreen passes a surface's content
 * lambda from OnBoardingComposables, OnBoardTabsContent hands a PagerState and modifier to
 * ComposeCalls.horizontalPager with a page-item lambda, and OnBoardingPage draws one page from its
 * index. The page layout is a Box holding two faded decorative images, with a centred Column over
 * them holding a spacer, a bot image, a flexible spacer, a title and a description. Each
 * composable opens a restart group, uses change bits to decide whether to skip its body, and
 * registers a lambda that calls it again with the same arguments.
 */
package com.aldario.galvotro.ui.onboard;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;

import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.ComposeCalls;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ComposeBuilders;

public final class OnBoardingScreenKt {
   /**
    * Bit 0 of defaults marks modifier as defaulted and bit 1 marks pagerState. The bits in changed
    * and dirty are grouped in three-bit slots per argument, modifier first and pagerState second.
    */
   public static final void OnBoardTabsContent(Modifier modifier, final PagerState pagerState, Composer composer, final int changed, final int defaults) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(pagerState, "pagerState");
      // Must be paired with the endRestartGroup call below on every path, whether or not the body
      // is skipped.
      Composer composer2 = composer.startRestartGroup(-1034921587);
      int modifierDefault = defaults & 1;
      // When modifier is defaulted, its two change bits are set to 6 so that composer2.changed is
      // never asked to compare a value the caller did not pass.
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 14) == 0) {
         // The modifier's slot is bits 1–3 (mask 14). It gets 4 when composer2.changed reports a
         // difference and 2 when it does not.
         dirty |= composer2.changed(modifier) ? 4 : 2;
      }
      // pagerState's slot is bits 4–6 (mask 112). It is set to 48 when defaults bit 1 is set, or
      // to 32 on a reported difference and 16 otherwise.
      if ((defaults & 2) != 0) {
         dirty |= 48;
      } else if ((changed & 112) == 0) {
         dirty |= composer2.changed(pagerState) ? 32 : 16;
      }
      // Mask 91 keeps each slot's "differs" and "static" bits. 18 means 2|16, so both arguments
      // are unchanged. The body is skipped only if composer2.getSkipping() also allows it.
      if ((dirty & 91) == 18 && composer2.getSkipping()) {
         composer2.skipToGroupEnd();
      } else {
         // The default is substituted only after the skip check, so a skipped call leaves modifier
         // as the caller passed it.
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1034921587, dirty, -1, "com.aldario.galvotro.ui.onboard.OnBoardTabsContent (OnBoardingScreen.kt:217)");
         }
         // The flags swap the two slots because horizontalPager takes pagerState first and
         // modifier second. For dirty = 20 (4|16), (20 << 3) & 112 = 32 and (20 >> 3) & 14 = 2,
         // giving 34: modifier's "differs" and pagerState's "static" bits in their new places.
         ComposeCalls.horizontalPager(pagerState, modifier, OnBoardingComposables.INSTANCE.getPagerItemLambda(), composer2, (dirty << 3) & 112 | (dirty >> 3) & 14);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }
      // Captured for the restart lambda. If the body was skipped, this is still the caller's
      // value, and the restart passes defaults again so the substitution repeats.
      final Modifier usedModifier = modifier;
      // A restart lambda is registered only when a non-null scope comes back.
      ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
      if (endRestartGroup != null) {
         // Restarts this composable when its scope is recomposed.
         final class RecomposeTabsContent extends Lambda implements Function2 {
            RecomposeTabsContent() {
               super(2);
            }

            public final void recompose(Composer composer, int force) {
               // The restart reuses the original changed and defaults, with bit 1 set before
               // passing through updateChangedFlags.
               OnBoardingScreenKt.OnBoardTabsContent(usedModifier, pagerState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               // The second argument is unboxed through Number, so it must be a Number instance;
               // the int itself is not read by recompose.
               recompose((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }
         }

         endRestartGroup.updateScope(new RecomposeTabsContent());
      }
   }

   /**
    * Without parameters there are no per-argument slots, so the whole of changed acts as one flag.
    */
   public static final void OnBoardingScreen(Composer composer, final int changed) {
      Composer composer2 = composer.startRestartGroup(-663935977);
      // A nonzero changed always runs the body. Only a zero value combined with
      // composer2.getSkipping() skips it.
      if (changed != 0 || !composer2.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-663935977, changed, -1, "com.aldario.galvotro.ui.onboard.OnBoardingScreen (OnBoardingScreen.kt:66)");
         }
         // The surface gets a full-size modifier, a fixed background colour, the pager content
         // lambda and zero change flags.
         ComposeCalls
               .surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), ColorKt.Color(4278256403L),
                     OnBoardingComposables.INSTANCE.getPagerContentLambda(), composer2, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer2.skipToGroupEnd();
      }

      // Same restart pattern as in OnBoardTabsContent, registered only for a non-null scope.
      ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
      if (endRestartGroup != null) {
         // Restarts this composable when its scope is recomposed.
         final class RecomposeOnBoardingScreen extends Lambda implements Function2 {
            RecomposeOnBoardingScreen() {
               super(2);
            }

            public final void recompose(Composer composer, int force) {
               OnBoardingScreenKt.OnBoardingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               recompose((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }
         }

         endRestartGroup.updateScope(new RecomposeOnBoardingScreen());
      }
   }

   /**
    * page is the only argument. Its slot is bits 1–3 of changed and dirty.
    */
   public static final void OnBoardingPage(final int page, Composer composer, final int changed) {
      Composer composer2 = composer.startRestartGroup(-480474455);
      int dirty = changed;
      // The composer is asked only when the caller left the page slot empty (mask 14 is zero).
      if ((changed & 14) == 0) {
         dirty |= composer2.changed(page) ? 4 : 2;
      }

      // Mask 11 keeps bit 0 and the page slot's "differs" and "static" bits. The value is 2 only
      // when page is unchanged and bit 0 is clear. A restart, which passes changed | 1, makes the
      // value differ from 2, so the body runs.
      if ((dirty & 11) != 2 || !composer2.getSkipping()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-480474455, changed, -1, "com.aldario.galvotro.ui.onboard.Screen (OnBoardingScreen.kt:236)");
         }

         // page must be 0, 1 or 2. bots.get(page) runs before either switch, and any other index
         // throws IndexOutOfBoundsException; titles and descriptions also hold three entries each.
         List bots = CollectionsKt.listOf(new Integer[] {R.drawable.bot_1, R.drawable.bot_2, R.drawable.bot_3});
         // The three two-image lists feed the decorative switch in order: the first for page 0,
         // the second for page 1 and the third for page 2.
         List plantPageOnesStart = CollectionsKt.listOf(new Integer[] {R.drawable.plant_1_page_1, R.drawable.planet_right_page_1});
         List plantPageOnesEnd = CollectionsKt.listOf(new Integer[] {R.drawable.plant_right_page_2, R.drawable.plant_left_page_2});
         List plantPageTwosEnd = CollectionsKt.listOf(new Integer[] {R.drawable.plant_right_page_3, R.drawable.plant_left_page_3});
         // The bot painter is resolved here, before the Box opens, and is drawn later inside the
         // Column.
         Painter currentBotPainter = PainterResources_androidKt.painterResource(((Number) bots.get(page)).intValue(), composer2, 0);
         List titles = CollectionsKt.listOf(new String[] {"Meet Fibu...", "And...", "Join him..."});
         List descriptions = CollectionsKt.listOf(new String[] {"He has a fun, interactive, and friendly\nway to explore.", "Build a game. play with code\nplayground while learning code.", "To win surprise gifts, gain superpower\nwhile becoming a programmer."});
         // The bare Modifier.Companion is the starting point of every child modifier below.
         Modifier.Companion modifier = Modifier.Companion;
         Modifier boxModifier = SizeKt.fillMaxSize(modifier, 1.0F);
         // The groups opened from here are closed in exact reverse order by the
         // endReplaceableGroup and endNode calls at the end. Reordering them or dropping one would desynchronise the composer.
         composer2.startReplaceableGroup(733328855);
         Alignment.Companion alignment = Alignment.Companion;
         // The Box stacks its children from the top-start corner and does not pass its minimum
         // constraints down to them.
         MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
         composer2.startReplaceableGroup(-1323940314);
         // The key hash and composition locals are read before the node exists and are applied to
         // it once it is created or reused.
         int boxHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
         CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
         ComposeUiNode.Companion node = ComposeUiNode.Companion;
         Function0<ComposeUiNode> boxFactory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
         // The node is emitted only into a composer whose applier is an Applier. Otherwise
         // invalidApplier is invoked first.
         if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // Paired with the second-to-last endNode call below.
         composer2.startReusableNode();
         // getInserting() selects between creating a new node through the factory and reusing the
         // existing one.
         if (composer2.getInserting()) {
            composer2.createNode(boxFactory);
         } else {
            composer2.useNode();
         }

         Composer boxUpdater = composer2;
         // The measure policy and composition locals are pushed to the node on every pass. The key
         // hash below is pushed only when it changes.
         ComposeCalls.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
         ComposeCalls.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
         Function2<ComposeUiNode, Integer, Unit> boxSetHash = node.getSetCompositeKeyHash();
         // On the first composition getInserting() is true, so the hash is stored and applied. On
         // later passes with the same hash, both steps are skipped.
         if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
            boxUpdater.updateRememberedValue(boxHash);
            boxUpdater.apply(boxHash, boxSetHash);
         }

         // Runs the materializer built from boxModifier, so the full-size modifier takes effect on
         // the Box node.
         ComposeCalls.materialize(boxContent, composer2, 0);
         // Opens the Box's content group. It stays open around the switch and the whole Column and
         // is closed only after the Column's node ends.
         composer2.startReplaceableGroup(2058660585);
         BoxScope boxScope = BoxScopeInstance.INSTANCE;
         // Each branch opens its own replaceable group with a distinct key, keeping each page's
         // image slots separate from the others.
         switch (page) {
         case 0: {
            composer2.startReplaceableGroup(2035909506);
            // Only the top edge is padded, so only 50 is set here.
            ImageKt.Image(PainterResources_androidKt.painterResource(((Number) plantPageOnesStart.get(0)).intValue(), composer2, 0), "", AlphaKt.alpha(ComposeCalls.padding(boxScope.align(modifier, alignment.getTopStart()), 0.0F, 50.0F, 0.0F, 0.0F), 0.4F), null, null, 0.0F, null, composer2, 56, 120);
            // Page 0's second image sits at the top-end corner with 40 of top padding. Both images
            // are drawn at 0.4 alpha, applied after alignment and padding.
            ImageKt.Image(PainterResources_androidKt.painterResource(((Number) plantPageOnesStart.get(1)).intValue(), composer2, 0), "", AlphaKt.alpha(ComposeCalls.padding(boxScope.align(modifier, alignment.getTopEnd()), 0.0F, 40.0F, 0.0F, 0.0F), 0.4F), null, null, 0.0F, null, composer2, 56, 120);
            composer2.endReplaceableGroup();
            Unit result = Unit.INSTANCE;
            break;
         }
         case 1: {
            composer2.startReplaceableGroup(2035910159);
            // On page 1 the first image is centred vertically on the start edge instead of sitting
            // at the top.
            ImageKt.Image(PainterResources_androidKt.painterResource(((Number) plantPageOnesEnd.get(0)).intValue(), composer2, 0), "", AlphaKt.alpha(ComposeCalls.padding(boxScope.align(modifier, alignment.getCenterStart()), 0.0F, 50.0F, 0.0F, 0.0F), 0.4F), null, null, 0.0F, null, composer2, 56, 120);
            ImageKt.Image(PainterResources_androidKt.painterResource(((Number) plantPageOnesEnd.get(1)).intValue(), composer2, 0), "", AlphaKt.alpha(ComposeCalls.padding(boxScope.align(modifier, alignment.getTopEnd()), 0.0F, 40.0F, 0.0F, 0.0F), 0.4F), null, null, 0.0F, null, composer2, 56, 120);
            composer2.endReplaceableGroup();
            Unit result = Unit.INSTANCE;
            break;
         }
         case 2: {
            composer2.startReplaceableGroup(2035910815);
            // On page 2 the top paddings are the other way round from page 0: 40 for the start
            // image and 50 for the end image.
            ImageKt.Image(PainterResources_androidKt.painterResource(((Number) plantPageTwosEnd.get(0)).intValue(), composer2, 0), "", AlphaKt.alpha(ComposeCalls.padding(boxScope.align(modifier, alignment.getTopStart()), 0.0F, 40.0F, 0.0F, 0.0F), 0.4F), null, null, 0.0F, null, composer2, 56, 120);
            ImageKt.Image(PainterResources_androidKt.painterResource(((Number) plantPageTwosEnd.get(1)).intValue(), composer2, 0), "", AlphaKt.alpha(ComposeCalls.padding(boxScope.align(modifier, alignment.getTopEnd()), 0.0F, 50.0F, 0.0F, 0.0F), 0.4F), null, null, 0.0F, null, composer2, 56, 120);
            composer2.endReplaceableGroup();
            Unit result = Unit.INSTANCE;
            break;
         }
         default: {
            composer2.startReplaceableGroup(2035911457);
            composer2.endReplaceableGroup();
            Unit result = Unit.INSTANCE;
            break;
         }
         }

         // The Column is emitted inside the Box content after the decorative images, so the Box
         // places it over them.
         Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
         Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1.0F);
         composer2.startReplaceableGroup(-483455358);
         // Children are stacked from the top and centred horizontally.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composer2, 48);
         // Same node setup as the Box: hash and locals first, then create or reuse, then apply the
         // policy, locals and hash.
         composer2.startReplaceableGroup(-1323940314);
         int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
         CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
         Function0<ComposeUiNode> columnFactory = node.getConstructor();
         Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
         if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
         }

         // Paired with the first endNode call below.
         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(columnFactory);
         } else {
            composer2.useNode();
         }

         Composer columnUpdater = composer2;
         ComposeCalls.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
         ComposeCalls.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
         Function2<ComposeUiNode, Integer, Unit> columnSetHash = node.getSetCompositeKeyHash();
         if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
            columnUpdater.updateRememberedValue(columnHash);
            columnUpdater.apply(columnHash, columnSetHash);
         }

         ComposeCalls.materialize(columnContent, composer2, 0);
         composer2.startReplaceableGroup(2058660585);
         ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
         // A fixed 60 gap sits above the bot image.
         SpacerKt.Spacer(ComposeCalls.size(modifier, 60.0F), composer2, 6);
         // Each page sizes its bot image differently.
         Modifier botModifier;
         switch (page) {
         case 0:
            // Only the start edge is padded, so the page-0 bot gets 16 on that side and 0 on the
            // others.
            botModifier = ComposeCalls.padding(ComposeCalls.height(ComposeCalls.width(modifier, 194.0F), 250.0F), 16.0F, 0.0F, 0.0F, 0.0F);
            break;
         case 1:
            // Pages 1 and 2 get a fixed size only: 288×180 and 181×252, with no padding.
            botModifier = ComposeCalls.height(ComposeCalls.width(modifier, 288.0F), 180.0F);
            break;
         case 2:
            botModifier = ComposeCalls.height(ComposeCalls.width(modifier, 181.0F), 252.0F);
            break;
         default:
            botModifier = modifier;
            break;
         }

         // FillBounds stretches the painter to exactly the size set in botModifier, ignoring its
         // aspect ratio. botModifier already starts from Modifier.Companion, so then() adds
         // nothing before it.
         ImageKt.Image(currentBotPainter, null, modifier.then(botModifier), null, ContentScale.Companion.getFillBounds(), 0.0F, null, composer2, 24632, 104);
         // Weight 1 with fill true takes all the height left in the full-size Column, which pushes
         // the title and description to its bottom.
         SpacerKt.Spacer(columnScope.weight(modifier, 1.0F, true), composer2, 0);
         String title = (String) titles.get(page);
         long titleSize = TextUnitKt.getSp(22);
         // The title and the description both build their font family from the same font resource.
         FontFamily titleFont = FontFamilyKt.FontFamily(ComposeBuilders.font(R.font.space_grotesk_regular, null));
         // Title weight 700 is bold. The description below uses 400.
         FontWeight titleWeight = new FontWeight(700);
         TextAlign.Companion textAlign = TextAlign.Companion;
         int titleAlign = ComposeCalls.center(textAlign);
         // The title and the description each build a linear-gradient brush from the same two
         // colours.
         Brush titleBrush = ComposeCalls.linearGradient(new long[] {
            ColorKt.Color(4293569279L),
            ColorKt.Color(4290096383L)
         });
         TextStyle titleStyle = ComposeCalls.textStyle(titleBrush, titleSize, titleWeight, titleFont, titleAlign);
         // The title is rendered with the brush-based style only. The description call below also
         // receives a separate solid colour.
         ComposeCalls.text(title, titleStyle, composer2, 0);
         // A 6 gap separates the title from the description.
         SpacerKt.Spacer(ComposeCalls.height(modifier, 6.0F), composer2, 6);
         String description = (String) descriptions.get(page);
         // The description colour is the base colour at 0.6 alpha.
         long descriptionColor = ComposeCalls.withAlpha(ColorKt.Color(4294835455L), 0.6F);
         long descriptionSize = TextUnitKt.getSp(14);
         long descriptionLineHeight = TextUnitKt.getSp(24);
         FontFamily descriptionFont = FontFamilyKt.FontFamily(ComposeBuilders.font(R.font.space_grotesk_regular, null));
         FontWeight descriptionWeight = new FontWeight(400);
         int descriptionAlign = ComposeCalls.center(textAlign);
         Brush descriptionBrush = ComposeCalls.linearGradient(new long[] {
            ColorKt.Color(4293569279L),
            ColorKt.Color(4290096383L)
         });
         // The description adds a 24 sp line height to 14 sp text, so each line is spaced 10 sp
         // beyond the font size. This applies to the two lines split by the embedded newline.
         TextStyle descriptionStyle = ComposeCalls.textStyle(descriptionBrush, descriptionSize, descriptionWeight, descriptionFont, descriptionAlign,
               descriptionLineHeight);
         ComposeCalls.text(description, descriptionColor, descriptionStyle, composer2, 0);
         // The closes run in reverse order of the opens. First the Column's content group, node,
         // key-hash group and layout group; then the Box's content group, node, key-hash group and
         // layout group.
         composer2.endReplaceableGroup();
         composer2.endNode();
         composer2.endReplaceableGroup();
         composer2.endReplaceableGroup();
         composer2.endReplaceableGroup();
         composer2.endNode();
         composer2.endReplaceableGroup();
         composer2.endReplaceableGroup();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping the body leaves all of its groups and nodes in place, so no end calls are
         // needed on this path.
         composer2.skipToGroupEnd();
      }

      ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
      if (endRestartGroup != null) {
         // Restarts this composable when its scope is recomposed.
         final class RecomposeOnBoardingPage extends Lambda implements Function2 {
            RecomposeOnBoardingPage() {
               super(2);
            }

            public final void recompose(Composer composer, int force) {
               OnBoardingScreenKt.OnBoardingPage(page, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               recompose((Composer) p1, ((Number) p2).intValue());
               return Unit.INSTANCE;
            }
         }

         endRestartGroup.updateScope(new RecomposeOnBoardingPage());
      }
   }
}
