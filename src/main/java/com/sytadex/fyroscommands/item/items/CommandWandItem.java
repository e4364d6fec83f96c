/*
 * Defines an item that runs a per-player bound command when used and shows that command in its
 * tooltip. The use handler reads the command from the player's PlayerVars and executes it as the
 * player. The tooltip instead reads the client copy in ClientVars, which the sync packets fill.
 */
package com.sytadex.fyroscommands.item.items;

import com.sytadex.fyroscommands.capability.ClientVars;
import com.sytadex.fyroscommands.capability.PlayerVars;
import com.sytadex.fyroscommands.util.FyrosUtils;

import java.util.List;
import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class CommandWandItem extends Item {
    public CommandWandItem() {
        super(new Properties().m_41497_(Rarity.EPIC).m_41487_(1).m_41486_());
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand pUsedHand) {
        // Everything inside is skipped unless the level's m_5776_ check is false; the ServerPlayer
        // and ServerLevel casts below rely on that.
        if(!player.m_9236_().m_5776_()) {
            PlayerVars vars = FyrosUtils.getPlayerVars((ServerPlayer) player);
            String boundCommand = vars.getBoundCommand();
            CommandSourceStack source;
            // An empty bound command means nothing is bound, so the player gets a message instead
            // of an empty string being run.
            if(!boundCommand.isEmpty()) {
                // The source acts as the player at the player's position and under the player's
                // name, with permission level 2 set here rather than taken from the player.
                // requireNonNull throws if the level returns no server.
                source = new CommandSourceStack(player, player.m_20182_(), player.m_20155_(),(ServerLevel) level, 2, player.m_5446_().getString(), player.m_5446_(), Objects.requireNonNull(level.m_7654_()), player);
                player.m_9236_().m_7654_().m_129892_().m_242674_(level.m_7654_().m_129892_().m_82094_().parse(boundCommand, source.m_81324_()), boundCommand);
                // The swing packet is sent only after a command has been run, not when nothing is
                // bound.
                FyrosUtils.cSwingHand((ServerPlayer) player);
            } else {
                player.m_213846_(Component.m_237113_("No command bound!").m_130940_(ChatFormatting.DARK_RED));
            }
        }

        // The super result is returned in every branch, including the skipped side and the unbound
        // case.
        return super.m_7203_(level, player, pUsedHand);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);

        // The tooltip reads ClientVars rather than PlayerVars, so it shows whatever command the
        // last sync packet stored, and an empty value is treated as unbound.
        String cmd = ClientVars.getBoundCommand();
        if(!cmd.isEmpty()) {
            pTooltipComponents.add(Component.m_237113_("Bound Command: ").m_130940_(ChatFormatting.AQUA).m_7220_(Component.m_237113_(cmd).m_130940_(ChatFormatting.GOLD)));
        } else pTooltipComponents.add(Component.m_237113_("No command bound!").m_130940_(ChatFormatting.DARK_RED));
    }
}
