// Stand-in: the abilities plugin's event.
package be.anybody.api.advancedabilities.ability.event;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AbilityEnableEvent extends Event {
  String abilityId;
  public AbilityEnableEvent(Player player, String abilityId) { super(player); this.abilityId = abilityId; }
  public String getAbilityId() { return abilityId; }
}
