/*
 * Adds an unbind button beside the change button on each key binding row of the controls list. The
 * button is built once when the entry is constructed. At the end of every content extraction it is
 * repositioned, given a tooltip matching its state, and drawn, with a no icon painted over it by
 * NoIconRenderer. Pressing it clears the screen's selected key, sets the mapping to the unknown
 * key, and asks the list to reset mappings and update buttons. The children and narratables
 * results are replaced so the new button receives input and narration alongside the change and
 * reset buttons.
 */
package com.CyraVo.keydisable.mixin;

import com.CyraVo.keydisable.client.NoIconRenderer;
import com.google.common.collect.ImmutableList;
import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.screens.options.controls.KeyBindsList;
import net.minecraft.client.gui.screens.options.controls.KeyBindsScreen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KeyBindsList.KeyEntry.class)
public abstract class KeyEntryMixin {
    @Shadow
    @Final
    private Button changeButton;
    @Shadow
    @Final
    private Button resetButton;
    @Shadow
    @Final
    private KeyMapping key;
    /**
     * Shadow of the inner class's outer-instance reference, used to reach the owning list and,
     * through KeyBindsListAccessor, its screen.
     */
    @Shadow
    @Final
    KeyBindsList this$0;
    @Shadow
    public abstract void refreshEntry();

    /**
     * Assigned at the end of the constructor; the other injected methods read it without a null
     * check.
     */
    @Unique
    private Button keydisable$disableButton;


    @Inject(method = "<init>", at = @At("TAIL"))
    private void keydisable$onInit(KeyBindsList outer, KeyMapping key, Component name, CallbackInfo ci) {
        // Clearing selectedKey ends any pending rebind on the screen before the mapping is set to
        // unknown; the lambda captures the constructor's key parameter.
        this.keydisable$disableButton = Button.builder(Component.literal(""),(button) -> {
            KeyBindsScreen screen = ((KeyBindsListAccessor)this.this$0).keydisable$getKeyBindsScreen();
            screen.selectedKey = null;
            key.setKey(InputConstants.UNKNOWN);
            this.this$0.resetMappingAndUpdateButtons();
        }).tooltip(Tooltip.create(Component.literal("Unbind this key"))).bounds(0, 0, 20, 20).build();
        // Initial state only; extractContent recomputes this every frame, so a key unbound by
        // other means greys the button on the next draw.
        this.keydisable$disableButton.active = !key.isUnbound();
    }

    @Inject(method = "extractContent", at = @At("TAIL"))
    private void keydisable$onRenderContent(GuiGraphicsExtractor graphics, int mouseX, int mouseY, boolean hovered, float partialTick, CallbackInfo ci) {
        this.keydisable$disableButton.active = !key.isUnbound();
        if(this.keydisable$disableButton.active){
            this.keydisable$disableButton.setTooltip(Tooltip.create(Component.literal("Unbind this key")));
        }
        else{
            this.keydisable$disableButton.setTooltip(Tooltip.create(Component.literal("This key is already unbound.")));
        }
        // Puts the 20px-wide button 5px left of the change button and top-aligned with it, e.g. a
        // change button at x=200 gives x=175.
        int x = changeButton.getX() - 5 - 20;
        int y = changeButton.getY();
        this.keydisable$disableButton.setPosition(x, y);
        this.keydisable$disableButton.extractRenderState(graphics, mouseX, mouseY, partialTick);

        // Draw the "no" icon (circle with diagonal strike) inside the button every frame:
        // white when active, dark grey when inactive.
        int iconColor = this.keydisable$disableButton.active ? 0xFFFFFFFF : 0xFF666666;
        int iconSize = 14;
        // A 3px inset centres the 14px icon inside the 20px button, since 3 + 14 + 3 = 20.
        int iconX = x + 3;
        int iconY = y + 3;
        NoIconRenderer.draw(graphics, iconX, iconY, iconSize, iconColor);
    }

    @Inject(method = "children", at = @At(value = "RETURN"), cancellable = true)
    private void keydisable$addChildToChildren(CallbackInfoReturnable<List<? extends GuiEventListener>> cir) {
        // The original return value is discarded and replaced by this fixed three-element list,
        // with the disable button last.
        cir.setReturnValue(ImmutableList.of(this.changeButton, this.resetButton, this.keydisable$disableButton));
    }

    @Inject(method = "narratables", at = @At(value = "RETURN"), cancellable = true)
    private void keydisable$addChildToNarratables(CallbackInfoReturnable<List<? extends NarratableEntry>> cir) {
        // Same fixed list as children, so narration also covers the disable button.
        cir.setReturnValue(ImmutableList.of(this.changeButton, this.resetButton, this.keydisable$disableButton));
    }
}
