// Stand-in for pjsua2's AuthCredInfoVector: an account's credentials.
package org.pjsip.pjsua2;

import java.util.ArrayList;

public class AuthCredInfoVector extends ArrayList<AuthCredInfo> {
}
