/*
 * Sequence predicate applied after RegularFileFilter in MainActivity.loadData. It keeps a file
 * only when the text after its last dot is exactly txt, so notes.txt passes while notes.TXT and
 * notes.txt.bak do not.
 */
package com.allalia.fastrecord.activity;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class TxtFileFilter extends Lambda implements Function1 {
    public static final TxtFileFilter INSTANCE = new TxtFileFilter();

    public TxtFileFilter() {
        super(1);
    }

    public final boolean hasTxtExtension(File it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Intrinsics.areEqual(FilesKt.getExtension(it), "txt");
    }

    @Override
    public Object invoke(Object file) {
        return this.hasTxtExtension((File)file);
    }
}
