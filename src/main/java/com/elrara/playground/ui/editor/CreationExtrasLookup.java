/*
 * Supplies CreationExtras for ViewModel creation. A caller-given producer is used first; if it is
 * absent or returns null, the defaults of a navigation back stack entry are used instead.
 */
package com.elrara.playground.ui.editor;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasLookup extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final Lazy backStackEntryLazy;

    public CreationExtrasLookup(Function0 extrasProducer, Lazy backStackEntryLazy) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.backStackEntryLazy = backStackEntryLazy;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.extrasProducer;
        // Both a null producer and a null result fall through to the back stack entry. The Lazy is
        // only resolved on that path, so the entry lookup is deferred until it is actually needed.
        if (producer == null || (extras = (CreationExtras) producer.invoke()) == null) {
            extras = ((NavBackStackEntry) this.backStackEntryLazy.getValue()).getDefaultViewModelCreationExtras();
        }
        return extras;
    }
}
