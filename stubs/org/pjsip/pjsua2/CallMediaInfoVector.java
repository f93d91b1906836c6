// Stand-in for pjsua2's CallMediaInfoVector: the media lines of a call.
package org.pjsip.pjsua2;

import java.util.ArrayList;

public class CallMediaInfoVector extends ArrayList<CallMediaInfo> {
}
