/*
 * Exposes KeyBindsList's keyBindsScreen field so the key entry mixin can reach the owning screen
 * and clear its selected key.
 */
package com.CyraVo.keydisable.mixin;

import net.minecraft.client.gui.screens.options.controls.KeyBindsList;
import net.minecraft.client.gui.screens.options.controls.KeyBindsScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(KeyBindsList.class)
public interface KeyBindsListAccessor {
    @Accessor("keyBindsScreen")
    KeyBindsScreen keydisable$getKeyBindsScreen();
}
