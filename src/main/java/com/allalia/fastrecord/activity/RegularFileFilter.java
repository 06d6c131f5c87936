/*
 * Sequence predicate used in MainActivity.loadData. invoke casts its argument to File and answers
 * whether it is a regular file, which drops the walked folder and its subfolders.
 */
package com.allalia.fastrecord.activity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class RegularFileFilter extends Lambda implements Function1 {
    public static final RegularFileFilter INSTANCE = new RegularFileFilter();

    public RegularFileFilter() {
        super(1);
    }

    public final boolean accept(File it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isFile();
    }

    @Override
    public Object invoke(Object file) {
        return this.accept((File)file);
    }
}
