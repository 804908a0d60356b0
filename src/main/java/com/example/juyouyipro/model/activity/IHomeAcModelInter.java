/*
 * An empty interface with no methods, which HomeAcModel implements as is.
 */
package com.example.juyouyipro.model.activity;

public interface IHomeAcModelInter {
}
