package com.aldario.galvotro.ui.servercontent.components.editorjs;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.z2_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import com.aldario.galvotro.data.servercontent.editorjs.CodeBlock;
import com.aldario.galvotro.data.servercontent.editorjs.EditorJSBlock;
import com.aldario.galvotro.data.servercontent.editorjs.EditorJs;
import com.aldario.galvotro.data.servercontent.editorjs.ExplainMoreBlock;
import com.aldario.galvotro.data.servercontent.editorjs.ExplanationBlock;
import com.aldario.galvotro.data.servercontent.editorjs.FillInTheBlankBlock;
import com.aldario.galvotro.data.servercontent.editorjs.GiveMeMore2Block;
import com.aldario.galvotro.data.servercontent.editorjs.GiveMeMoreBlock;
import com.aldario.galvotro.data.servercontent.editorjs.HintBlock;
import com.aldario.galvotro.data.servercontent.editorjs.ImageBlock;
import com.aldario.galvotro.data.servercontent.editorjs.ListBlock;
import com.aldario.galvotro.data.servercontent.editorjs.MCQBlock;
import com.aldario.galvotro.data.servercontent.editorjs.MermaidBlock;
import com.aldario.galvotro.data.servercontent.editorjs.ParagraphBlock;
import com.aldario.galvotro.data.servercontent.editorjs.QuoteBlock;

import d1.Dp;

import gs.NotImplementedError;
import gs.Unit;

import java.util.Iterator;

import qs.Function0;
import qs.Function1;
import qs.Function2;
import qs.Function3;

import rs.Intrinsics;
import rs.Lambda;

/**
 * Collapsible "Give me more" section: a switch toggles whether the nested
 * blocks are shown. Only image, list, MCQ and paragraph blocks render content;
 * quote blocks are not implemented yet.
 */
public final class EjsGiveMeMoreKt {
   /**
    * Renders a switch row labelled "Give me more" and, while the switch is on, the nested blocks
    * of editorJs in list order. Bit 2 of $default means the caller omitted modifier, so the empty
    * Modifier is used.
    */
   public static final void EjsGiveMeMore(EditorJs editorJs, Modifier modifier, Composer $composer, final int $changed, final int $default) {
      Intrinsics.f(editorJs, "editorJs");
      Composer composer = $composer.j(-527239264);
      Modifier resolvedModifier = ($default & 2) != 0 ? Modifier.a_5 : modifier;
      if (ComposerKt.I()) {
         ComposerKt.U(-527239264, $changed, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.EjsGiveMeMore (GiveMeMoreBlock.kt:36)");
      }

      // The expanded flag is created once per composition slot and starts false, so the section is
      // always collapsed on first display and survives recomposition but not leaving the
      // composition.
      composer.B(-492369756);
      Object cachedState = composer.C();
      Composer.Companion composerCompanion = Composer.a;
      if (cachedState == composerCompanion.a()) {
         cachedState = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
         composer.t(cachedState);
      }

      composer.S();
      // Reads and writes go through readState and setState so the MutableState read is tracked and
      // flipping it recomposes this function.
      final MutableState expanded$delegate = (MutableState)cachedState;
      Arrangement arrangement = Arrangement.a;
      float spacing = 8;
      // The same 8 dp gap is reused for the row, so spacing between the switch and label matches
      // spacing between stacked blocks.
      Arrangement.HorizontalOrVertical columnArrangement = arrangement.o(Dp.k(spacing));
      int columnFlags = $changed >> 3 & 14 | 48;
      composer.B(-483455358);
      Alignment.Companion alignment = Alignment.a;
      Alignment.Horizontal start = alignment.k();
      int columnPolicyFlags = columnFlags >> 3;
      MeasurePolicy columnPolicy = ColumnKt.a(columnArrangement, start, composer, columnPolicyFlags & 14 | columnPolicyFlags & 112);
      composer.B(-1323940314);
      int columnKeyHash = ComposablesKt.a(composer, 0);
      CompositionLocalMap columnLocals = composer.q();
      ComposeUiNode.Companion node = ComposeUiNode.k;
      Function0<ComposeUiNode> columnFactory = node.a();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.b(resolvedModifier);
      int columnContentFlags = (columnFlags << 3 & 112) << 9 & 7168 | 6;
      // Emitting a layout node requires an Applier-backed composer; ComposablesKt.c is called
      // otherwise to fail early.
      if (!(composer.l() instanceof Applier)) {
         ComposablesKt.c();
      }

      composer.H();
      if (composer.g()) {
         composer.r(columnFactory);
      } else {
         composer.s();
      }

      Composer columnUpdater = Updater.a(composer);
      Updater.b(columnUpdater, columnPolicy, node.e());
      Updater.b(columnUpdater, columnLocals, node.g());
      Function2 columnSetKeyHash = node.b();
      // The composite key hash is only rewritten on insert or when it differs, avoiding a node
      // update on every recomposition.
      if (columnUpdater.g() || !Intrinsics.a(columnUpdater.C(), columnKeyHash)) {
         columnUpdater.t(columnKeyHash);
         columnUpdater.f(columnKeyHash, columnSetKeyHash);
      }

      columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, columnContentFlags >> 3 & 112);
      composer.B(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.a;
      Modifier.Companion companion = Modifier.a_5;
      // The row fills the width and gets 16 dp horizontal padding only; vertical padding stays
      // zero.
      Modifier fillWidth = SizeKt.h(companion, 0.0F, 1, null);
      float padding = 16;
      Modifier rowModifier = PaddingKt.k(fillWidth, Dp.k(padding), 0.0F, 2, null);
      Arrangement.HorizontalOrVertical rowArrangement = arrangement.o(Dp.k(spacing));
      Alignment.Vertical centerVertically = alignment.i();
      composer.B(693286680);
      MeasurePolicy rowPolicy = RowKt.a(rowArrangement, centerVertically, composer, 54);
      composer.B(-1323940314);
      int rowKeyHash = ComposablesKt.a(composer, 0);
      CompositionLocalMap compositionLocalMap = composer.q();
      Function0<ComposeUiNode> factory = node.a();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.b(rowModifier);
      if (!(composer.l() instanceof Applier)) {
         ComposablesKt.c();
      }

      composer.H();
      if (composer.g()) {
         composer.r(factory);
      } else {
         composer.s();
      }

      Composer rowUpdater = Updater.a(composer);
      Updater.b(rowUpdater, rowPolicy, node.e());
      Updater.b(rowUpdater, compositionLocalMap, node.g());
      Function2 rowSetKeyHash = node.b();
      if (rowUpdater.g() || !Intrinsics.a(rowUpdater.C(), rowKeyHash)) {
         rowUpdater.t(rowKeyHash);
         rowUpdater.f(rowKeyHash, rowSetKeyHash);
      }

      rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
      composer.B(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.a;
      // The semantics label lets accessibility services and tests find the switch by the same text
      // as the visible label.
      Modifier switchModifier = SemanticsModifierKt.c(companion, false, GiveMeMoreSemantics.instance, 1, null);
      boolean checked = EjsGiveMeMoreKt.readState(expanded$delegate);
      composer.B(1157296644);
      // The toggle lambda is cached and only rebuilt when the state object changes, so the switch
      // does not see a new callback on each recomposition.
      boolean stateChanged = composer.T(expanded$delegate);
      Object toggleHandler = composer.C();
      if (stateChanged || toggleHandler == composerCompanion.a()) {
         final class ExpandedToggle extends Lambda implements Function1 {
            ExpandedToggle() {
               super(1);
            }

            public final void onCheckedChange(boolean value) {
               EjsGiveMeMoreKt.setState(expanded$delegate, value);
            }

            @Override
            public Object invoke(Object value) {
               this.onCheckedChange((Boolean)value);
               return Unit.a;
            }
         }

         toggleHandler = new ExpandedToggle();
         composer.t(toggleHandler);
      }

      composer.S();
      z2_2.a(checked, (Function1)toggleHandler, switchModifier, false, null, null, composer, 0, 56);
      TextKt.b("Give me more", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
      // These closing calls must mirror the row's open groups and node start exactly; a mismatch
      // corrupts the slot table.
      composer.S();
      composer.v();
      composer.S();
      composer.S();
      composer.B(1650758432);
      // Blocks are only composed while expanded; collapsing removes them from the composition, so
      // any state inside them is lost.
      if (EjsGiveMeMoreKt.readState(expanded$delegate)) {
         Iterator iterator = editorJs.getBlocks().iterator();

         while(iterator.hasNext()) {
            EditorJSBlock block = (EditorJSBlock)iterator.next();
            // Every known block type still opens its own group, even when it renders nothing, so
            // switching a block's type keeps group keys distinct and later siblings aligned.
            if (block instanceof CodeBlock) {
               composer.B(2033039460);
               composer.S();
            } else if (block instanceof ExplainMoreBlock) {
               composer.B(2033039529);
               composer.S();
            } else if (block instanceof ExplanationBlock) {
               composer.B(2033039598);
               composer.S();
            } else if (block instanceof FillInTheBlankBlock) {
               composer.B(2033039670);
               composer.S();
            } else if (block instanceof GiveMeMore2Block) {
               composer.B(2033039739);
               composer.S();
            } else if (block instanceof GiveMeMoreBlock) {
               composer.B(2033039807);
               composer.S();
            } else if (block instanceof HintBlock) {
               composer.B(2033039869);
               composer.S();
            } else if (block instanceof ImageBlock) {
               composer.B(2033039932);
               // The image fills the width and wraps its height with 16 dp horizontal padding; the
               // file URL and caption are passed straight through.
               EjsImageKt.EjsImage(((ImageBlock)block).getData().getFile().getUrl(), ((ImageBlock)block).getData().getCaption(), PaddingKt.k(SizeKt.v(SizeKt.h(Modifier.a_5, 0.0F, 1, null), null, false, 3, null), Dp.k(padding), 0.0F, 2, null), composer, 384, 0);
               composer.S();
            } else if (block instanceof ListBlock) {
               composer.B(2033040380);
               ListComponent.renderList(((ListBlock)block).getData().getStyle(), ((ListBlock)block).getData().getItems(), SizeKt.h(Modifier.a_5, 0.0F, 1, null), composer, 448, 0);
               composer.S();
            } else if (block instanceof MCQBlock) {
               composer.B(2033040676);
               // MCQ selections are passed to a handler that ignores them, so answers here are not
               // recorded anywhere.
               McqComponent.renderMcq(((MCQBlock)block).getData(), PaddingKt.k(Modifier.a_5, Dp.k(padding), 0.0F, 2, null), MCQChangeHandler.instance, composer, 440, 0);
               composer.S();
            } else if (block instanceof MermaidBlock) {
               composer.B(2033040955);
               composer.S();
            } else if (block instanceof ParagraphBlock) {
               composer.B(2033041022);
               // Paragraphs get 16 dp horizontal and 4 dp vertical padding, giving a little extra
               // separation beyond the column gap.
               ParagraphBlockKt.Paragraph(((ParagraphBlock)block).getData().getText(), PaddingKt.j(Modifier.a_5, Dp.k(padding), Dp.k(4)), composer, 48, 0);
               composer.S();
            } else if (block instanceof QuoteBlock) {
               // A quote block aborts composition of the whole section with NotImplementedError
               // once expanded; its group is closed first so the composer stays balanced.
               composer.B(2033041272);
               composer.S();
               throw new NotImplementedError(null, 1, null);
            } else {
               composer.B(2033041296);
               composer.S();
            }
         }
      }

      // Closes the conditional group and then the column's groups and node, in reverse order of
      // opening.
      composer.S();
      composer.S();
      composer.v();
      composer.S();
      composer.S();
      if (ComposerKt.I()) {
         ComposerKt.T();
      }

      // The restart lambda lets Compose re-run only this function with the same arguments; the low
      // changed bit is forced so the re-run is treated as updated.
      ScopeUpdateScope endScope = composer.m();
      if (endScope != null) {
         final class RestartGroup extends Lambda implements Function2 {
            final int $$changed;
            final int $$default;
            final Modifier $modifier;
            final EditorJs $editorJs;

            RestartGroup(EditorJs editorJs, Modifier modifier, int changed, int defaults) {
               super(2);
               this.$editorJs = editorJs;
               this.$modifier = modifier;
               this.$$changed = changed;
               this.$$default = defaults;
            }

            public final void invoke(Composer it, int force) {
               EjsGiveMeMoreKt.EjsGiveMeMore(this.$editorJs, this.$modifier, it, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer)composer, ((Number)force).intValue());
               return Unit.a;
            }
         }

         endScope.a(new RestartGroup(editorJs, resolvedModifier, $changed, $default));
      }
   }

   private static final boolean readState(MutableState<Boolean> $expanded$delegate) {
      return $expanded$delegate.getValue().booleanValue();
   }

   private static final void writeState(MutableState<Boolean> $expanded$delegate, boolean value) {
      $expanded$delegate.setValue(value);
   }

   /**
    * Public entry used by the toggle lambda so it can write the private state helper.
    */
   public static final void setState(MutableState $this$setState, boolean it) {
      writeState($this$setState, it);
   }
}
