package com.hjy.moduleksad;

/** Stand-in for a loaded Kuaishou native ad; the Kuaishou SDK can't run here, so none is ever loaded. */
public class KsAdWrapper {
}
