/*
 * Renders a collapsible section inside a column. A remembered boolean starts false and drives a
 * switch in a header row. When it is true, the section's nested editor blocks are drawn below that
 * row. The switch's handler writes the same state object through setState, which reruns the
 * function so that readState returns the new value. Image, list, MCQ and paragraph blocks go to
 * their own components, and most other types only open and close an empty keyed group. Once the
 * column is closed, a restart lambda is registered so Compose can call the function again with the
 * same arguments.
 */
package com.aldario.galvotro.ui.servercontent.components.editorjs;

import com.aldario.galvotro.ui.ComposeCalls;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.SwitchKt;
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


import kotlin.NotImplementedError;
import kotlin.Unit;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Collapsible "Give me more" section: a switch toggles whether the nested
 * blocks are shown. Only image, list, MCQ and paragraph blocks render content;
 * quote blocks are not implemented yet.
 */
public final class EjsGiveMeMoreKt {
   /**
    * Bit 2 of $default means the caller left out the modifier. $changed is only forwarded into
    * layout flags and the restart lambda. No skipping check is made, so the whole body runs on
    * every call.
    */
   public static final void EjsGiveMeMore(EditorJs editorJs, Modifier modifier, Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(editorJs, "editorJs");
      Composer composer = $composer.startRestartGroup(-527239264);
      // Example: $default = 2 makes 2 & 2 nonzero, so the passed modifier is ignored and
      // Modifier.Companion is used.
      Modifier resolvedModifier = ($default & 2) != 0 ? Modifier.Companion : modifier;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-527239264, $changed, -1, "com.aldario.galvotro.ui.servercontent.components.editorjs.EjsGiveMeMore (GiveMeMoreBlock.kt:36)");
      }

      composer.startReplaceableGroup(-492369756);
      // On the first composition the slot holds the Composer empty sentinel. Later passes return
      // the stored state object, so the toggle keeps its value across recompositions.
      Object cachedState = composer.rememberedValue();
      Composer.Companion composerCompanion = Composer.Companion;
      if (cachedState == composerCompanion.getEmpty()) {
         // Structural equality means writing the value already held does not schedule a
         // recomposition.
         cachedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
         composer.updateRememberedValue(cachedState);
      }

      composer.endReplaceableGroup();
      final MutableState expanded$delegate = (MutableState)cachedState;
      Arrangement arrangement = Arrangement.INSTANCE;
      // The same 8 dp gap separates the column's children and also the switch from its label.
      float spacing = 8;
      Arrangement.HorizontalOrVertical columnArrangement = ComposeCalls.spacedBy((spacing));
      int columnFlags = $changed >> 3 & 14 | 48;
      composer.startReplaceableGroup(-483455358);
      Alignment.Companion alignment = Alignment.Companion;
      Alignment.Horizontal start = alignment.getStart();
      int columnPolicyFlags = columnFlags >> 3;
      // Stacks the column's children top to bottom, start-aligned, with the 8 dp spacing between
      // them.
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, composer, columnPolicyFlags & 14 | columnPolicyFlags & 112);
      composer.startReplaceableGroup(-1323940314);
      int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion node = ComposeUiNode.Companion;
      Function0<ComposeUiNode> columnFactory = node.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(resolvedModifier);
      int columnContentFlags = (columnFlags << 3 & 112) << 9 & 7168 | 6;
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      // The first composition creates the column's layout node. Later passes reuse the existing
      // node, and the setters below update it in place.
      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(columnFactory);
      } else {
         composer.useNode();
      }

      Composer columnUpdater = composer;
      ComposeCalls.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
      ComposeCalls.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
      Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
      // The key hash is written to the node only when it is newly inserted or when the hash
      // differs from the remembered copy, which avoids redundant node updates.
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
         columnUpdater.updateRememberedValue(columnKeyHash);
         columnUpdater.apply(columnKeyHash, columnSetKeyHash);
      }

      // Applies the caller's resolved modifier to the column node.
      ComposeCalls.materialize(columnContent, composer, columnContentFlags >> 3 & 112);
      composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      Modifier.Companion companion = Modifier.Companion;
      Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
      float padding = 16;
      // The header row fills the width and takes the shared 16 padding value plus zero.
      Modifier rowModifier = ComposeCalls.padding(fillWidth, (padding), 0.0F);
      Arrangement.HorizontalOrVertical rowArrangement = ComposeCalls.spacedBy((spacing));
      Alignment.Vertical centerVertically = alignment.getCenterVertically();
      composer.startReplaceableGroup(693286680);
      // Centres the switch and its label vertically within the row.
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
      composer.startReplaceableGroup(-1323940314);
      int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
      CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> factory = node.getConstructor();
      Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(factory);
      } else {
         composer.useNode();
      }

      Composer rowUpdater = composer;
      ComposeCalls.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
      ComposeCalls.set(rowUpdater, compositionLocalMap, node.getSetResolvedCompositionLocals());
      Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
      if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
         rowUpdater.updateRememberedValue(rowKeyHash);
         rowUpdater.apply(rowKeyHash, rowSetKeyHash);
      }

      ComposeCalls.materialize(rowContent, composer, 0);
      composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // Gives the switch the accessibility label from the shared GiveMeMoreSemantics instance,
      // without merging descendants.
      Modifier switchModifier = SemanticsModifierKt.semantics(companion, false, GiveMeMoreSemantics.instance);
      boolean checked = EjsGiveMeMoreKt.readState(expanded$delegate);
      composer.startReplaceableGroup(1157296644);
      // The handler is rebuilt only on first composition or when the composer reports a different
      // state object. Otherwise the Switch receives the same lambda instance each time.
      boolean stateChanged = composer.changed(expanded$delegate);
      Object toggleHandler = composer.rememberedValue();
      if (stateChanged || toggleHandler == composerCompanion.getEmpty()) {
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
               return Unit.INSTANCE;
            }
         }

         toggleHandler = new ExpandedToggle();
         composer.updateRememberedValue(toggleHandler);
      }

      composer.endReplaceableGroup();
      // The switch shows the current state and, when toggled, passes the new boolean to
      // ExpandedToggle, which stores it.
      SwitchKt.Switch(checked, (Function1)toggleHandler, switchModifier, false, null, null, composer, 0, 56);
      ComposeCalls.text("Give me more", composer, 0);
      // These end calls close the row's content group, node and outer groups in the reverse order
      // they were opened. Compose requires starts and ends to match exactly.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // The conditional block list sits in its own group, so expanding or collapsing adds or
      // removes content without disturbing the groups around it.
      composer.startReplaceableGroup(1650758432);
      // Reading the state here ties this composition to it. When it is false, only the empty group
      // is recorded.
      if (EjsGiveMeMoreKt.readState(expanded$delegate)) {
         // Blocks are drawn in list order. Each type gets its own group key, so when a position
         // changes type its old content is replaced rather than reused.
         Iterator iterator = editorJs.getBlocks().iterator();

         while(iterator.hasNext()) {
            EditorJSBlock block = (EditorJSBlock)iterator.next();
            // Types with no renderer in this section still open and close a keyed group, which
            // draws nothing.
            if (block instanceof CodeBlock) {
               composer.startReplaceableGroup(2033039460);
               composer.endReplaceableGroup();
            } else if (block instanceof ExplainMoreBlock) {
               composer.startReplaceableGroup(2033039529);
               composer.endReplaceableGroup();
            } else if (block instanceof ExplanationBlock) {
               composer.startReplaceableGroup(2033039598);
               composer.endReplaceableGroup();
            } else if (block instanceof FillInTheBlankBlock) {
               composer.startReplaceableGroup(2033039670);
               composer.endReplaceableGroup();
            } else if (block instanceof GiveMeMore2Block) {
               composer.startReplaceableGroup(2033039739);
               composer.endReplaceableGroup();
            } else if (block instanceof GiveMeMoreBlock) {
               composer.startReplaceableGroup(2033039807);
               composer.endReplaceableGroup();
            } else if (block instanceof HintBlock) {
               composer.startReplaceableGroup(2033039869);
               composer.endReplaceableGroup();
            } else if (block instanceof ImageBlock) {
               composer.startReplaceableGroup(2033039932);
               // The image takes the file URL and the caption as its description. It fills the
               // width, wraps its height centred vertically, and uses the shared padding.
               EjsImageKt.EjsImage(((ImageBlock)block).getData().getFile().getUrl(), ((ImageBlock)block).getData().getCaption(), ComposeCalls.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), (padding), 0.0F), composer, 384, 0);
               composer.endReplaceableGroup();
            } else if (block instanceof ListBlock) {
               composer.startReplaceableGroup(2033040380);
               // The list gets its style and items and fills the available width.
               ListComponent.renderList(((ListBlock)block).getData().getStyle(), ((ListBlock)block).getData().getItems(), SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), composer, 448, 0);
               composer.endReplaceableGroup();
            } else if (block instanceof MCQBlock) {
               composer.startReplaceableGroup(2033040676);
               // MCQ blocks get the no-op MCQChangeHandler, so answer toggles are not reported
               // outside the component.
               McqComponent.renderMcq(((MCQBlock)block).getData(), ComposeCalls.padding(Modifier.Companion, (padding), 0.0F), MCQChangeHandler.instance, composer, 440, 0);
               composer.endReplaceableGroup();
            } else if (block instanceof MermaidBlock) {
               composer.startReplaceableGroup(2033040955);
               composer.endReplaceableGroup();
            } else if (block instanceof ParagraphBlock) {
               composer.startReplaceableGroup(2033041022);
               // Paragraphs are padded with 16 and 4 and receive the block's raw text.
               ParagraphBlockKt.Paragraph(((ParagraphBlock)block).getData().getText(), ComposeCalls.padding(Modifier.Companion, (padding), (4)), composer, 48, 0);
               composer.endReplaceableGroup();
            } else if (block instanceof QuoteBlock) {
               composer.startReplaceableGroup(2033041272);
               composer.endReplaceableGroup();
               throw new NotImplementedError();
            } else {
               // Block subclasses not matched above fall through to an empty group and render
               // nothing.
               composer.startReplaceableGroup(2033041296);
               composer.endReplaceableGroup();
            }
         }
      }

      // These ends close the block-list group and then the column's content group, node and outer
      // groups, mirroring the starts above.
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A non-null scope means Compose may need to run this function again. The lambda stored here
      // re-calls it with the captured arguments.
      ScopeUpdateScope endScope = composer.endRestartGroup();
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
               // Setting the low bit of the saved $changed before calling updateChangedFlags marks
               // this as a restart call. The editor content, modifier and default mask are passed
               // unchanged.
               EjsGiveMeMoreKt.EjsGiveMeMore(this.$editorJs, this.$modifier, it, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               this.invoke((Composer)composer, ((Number)force).intValue());
               return Unit.INSTANCE;
            }
         }

         // resolvedModifier is captured here. When the modifier was defaulted it is
         // Modifier.Companion, and bit 2 of $default still being set replaces it with the same
         // value anyway.
         endScope.updateScope(new RestartGroup(editorJs, resolvedModifier, $changed, $default));
      }
   }

   /**
    * Unboxes the state's Boolean. A read during composition records a dependency, so a later write
    * recomposes this function.
    */
   private static final boolean readState(MutableState<Boolean> $expanded$delegate) {
      return $expanded$delegate.getValue().booleanValue();
   }

   /**
    * Boxes the value into the state. A different value notifies the readers that depend on it.
    */
   private static final void writeState(MutableState<Boolean> $expanded$delegate, boolean value) {
      $expanded$delegate.setValue(value);
   }

   /**
    * Public entry point that ExpandedToggle calls from inside the composable to write the toggle
    * state.
    */
   public static final void setState(MutableState state, boolean it) {
      writeState(state, it);
   }
}
