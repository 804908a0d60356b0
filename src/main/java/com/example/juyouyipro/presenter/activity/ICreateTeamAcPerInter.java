/*
 * An empty interface: implementing it requires no methods.
 */
package com.example.juyouyipro.presenter.activity;

public interface ICreateTeamAcPerInter {
}
