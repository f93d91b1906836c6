// Stand-in for pjsua2's OnCallMediaStateParam: passed to Call.onCallMediaState (read the media from getInfo()).
package org.pjsip.pjsua2;

public class OnCallMediaStateParam {
    OnCallMediaStateParam() {
    }
}
