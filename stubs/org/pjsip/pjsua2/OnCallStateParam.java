// Stand-in for pjsua2's OnCallStateParam: passed to Call.onCallState (read the state from getInfo()).
package org.pjsip.pjsua2;

public class OnCallStateParam {
    OnCallStateParam() {
    }
}
