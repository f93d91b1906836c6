// Stand-in for Compose ui's Alignment (also an Arrangement in SipSettingsContent); AxisAlign is the one real class.
package unnamed;

public interface Alignment {
}
