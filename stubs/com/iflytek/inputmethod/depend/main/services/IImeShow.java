// Stand-in for the host's interface: the input method's popups, implemented by the host.
package com.iflytek.inputmethod.depend.main.services;

public interface IImeShow {

    void dismissPopup(int windowType, int flag);
}
