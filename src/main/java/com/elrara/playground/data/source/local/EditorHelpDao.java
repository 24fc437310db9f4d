/*
 * Suspend-style access to help docs: insert one EditorHelp or read all of them, each completing
 * through the given Continuation.
 */
package com.elrara.playground.data.source.local;

import com.elrara.playground.data.model.editor.EditorHelp;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface EditorHelpDao {

    Object insert(EditorHelp editorHelp, Continuation<? super Unit> $completion);

    Object getAll(Continuation<? super List<EditorHelp>> $completion);
}
