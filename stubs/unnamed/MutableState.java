// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under another name: the shape of StateStore.
package unnamed;

public interface MutableState extends StateStore {
}
