// Stand-in: the abilities plugin's hook.
package be.anybody.api.advancedabilities.ability;
public interface AbilityCreatorLoader {
  AbilityCreator getAbility();
}
