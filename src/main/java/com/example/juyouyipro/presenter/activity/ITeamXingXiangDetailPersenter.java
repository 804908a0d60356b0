/*
 * Declares no members, so implementing it adds nothing.
 */
package com.example.juyouyipro.presenter.activity;

public interface ITeamXingXiangDetailPersenter {
}
