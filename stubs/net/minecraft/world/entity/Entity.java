// Stand-in for Minecraft's Entity, not part of the mod: position, rotation, motion, fire,
// invulnerability and the capabilities Forge attaches when it is created.
package net.minecraft.world.entity;

import net.minecraft.commands.CommandSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps no previous-tick position or rotation, so every partialTicks argument here changes
 * nothing, where the game blends from the last tick's values toward the current ones when
 * partialTicks is below 1.
 */
public class Entity implements CommandSource {
    private final EntityType<?> type;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities = new LinkedHashMap<>();
    private boolean capabilitiesValid = true;
    private Level level;
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yRot;
    private float xRot;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private int remainingFireTicks;
    private boolean invulnerable;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<>(this, capabilities));
    }

    public EntityType<?> getType() {
        return type;
    }

    /** level */
    public Level m_9236_() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /** getCommandSenderWorld */
    public Level m_20193_() {
        return level;
    }

    /** getServer */
    public MinecraftServer m_20194_() {
        return level.m_7654_();
    }

    /** getUUID */
    public UUID m_20148_() {
        return uuid;
    }

    protected void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    /** getDisplayName */
    public Component m_5446_() {
        return Component.m_237113_(type.toString());
    }

    /** getX */
    public double m_20185_() {
        return x;
    }

    /** getY */
    public double m_20186_() {
        return y;
    }

    /** getZ */
    public double m_20189_() {
        return z;
    }

    /** getY(scale): the height scaled from the feet */
    public double m_20227_(double scale) {
        return y + type.height * scale;
    }

    /** position */
    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    /** blockPosition */
    public BlockPos m_20183_() {
        return BlockPos.m_274446_(m_20182_());
    }

    /** getYRot: yaw */
    public float m_146908_() {
        return yRot;
    }

    /** getXRot: pitch */
    public float m_146909_() {
        return xRot;
    }

    /** getRotationVector: pitch, yaw */
    public Vec2 m_20155_() {
        return new Vec2(xRot, yRot);
    }

    /** getViewVector: the unit look vector */
    public Vec3 m_20252_(float partialTicks) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** getEyePosition */
    public Vec3 m_20299_(float partialTicks) {
        return new Vec3(x, y + type.eyeHeight, z);
    }

    /** getBoundingBox */
    public AABB m_20191_() {
        double half = type.width / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    /** pick: the first block that a ray from the eyes along the look meets, or a miss at its end */
    public HitResult m_19907_(double distance, float partialTicks, boolean hitFluids) {
        Vec3 from = m_20299_(partialTicks);
        Vec3 look = m_20252_(partialTicks);
        Vec3 to = from.m_82520_(look.f_82479_ * distance, look.f_82480_ * distance, look.f_82481_ * distance);
        // Walks the ray in 1/64-block steps and treats any non-air block as a full cube, ignoring
        // hitFluids, where the game clips exact block shapes, and fluids when asked; a block
        // corner thinner than one step can be passed over.
        for (double step = 0; step <= distance; step += 1 / 64.0) {
            BlockPos pos = BlockPos.m_274446_(from.m_82520_(look.f_82479_ * step, look.f_82480_ * step, look.f_82481_ * step));
            if (level.m_8055_(pos).m_60734_() != Blocks.f_50016_) {
                AABB block = new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 1, pos.m_123343_() + 1);
                return new BlockHitResult(block.clip(from, to).orElse(from), pos, false);
            }
        }
        return BlockHitResult.m_82426_(to, Direction.m_122366_(look.f_82479_, look.f_82480_, look.f_82481_), BlockPos.m_274446_(to));
    }

    /** teleportTo */
    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** moveTo */
    public void m_146884_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    /** setDeltaMovement */
    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    /** isInvulnerable */
    public boolean m_20147_() {
        return invulnerable;
    }

    /** setInvulnerable */
    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /** isOnFire */
    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    /** setSecondsOnFire */
    public void m_20254_(int seconds) {
        remainingFireTicks = Math.max(remainingFireTicks, seconds * 20);
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    /** extinguishFire */
    public void m_252836_() {
        remainingFireTicks = 0;
    }

    /** kill */
    public void m_6074_() {
        level.removeEntity(this);
    }

    /** damageSources */
    public DamageSources m_269291_() {
        return new DamageSources();
    }

    /** isSpectator */
    public boolean m_5833_() {
        return false;
    }

    /** isPickable */
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_213846_(Component message) {
    }

    /** Forge: the first attached provider that has the capability */
    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        if (capabilitiesValid) {
            for (ICapabilityProvider provider : capabilities.values()) {
                LazyOptional<T> found = provider.getCapability(capability, null);
                if (found.isPresent()) {
                    return found;
                }
            }
        }
        return LazyOptional.empty();
    }

    /** Forge: when the entity is removed its capabilities answer nothing, until revived */
    public void invalidateCaps() {
        capabilitiesValid = false;
    }

    public void reviveCaps() {
        capabilitiesValid = true;
    }

    /** Writes the place and the attached capabilities, as the game saves an entity. */
    public void saveWithoutId(CompoundTag tag) {
        // Stores the position as separate X, Y and Z doubles and the angles as Yaw and Pitch
        // floats, where the game writes Pos and Rotation lists; motion, fire time, invulnerability
        // and the UUID are not saved here, though the game saves them.
        tag.m_128359_("Dimension", level.m_46472_().location().toString());
        tag.m_128347_("X", x);
        tag.m_128347_("Y", y);
        tag.m_128347_("Z", z);
        tag.m_128350_("Yaw", yRot);
        tag.m_128350_("Pitch", xRot);
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable) {
                caps.put(key.toString(), (CompoundTag) serializable.serializeNBT());
            }
        });
        tag.put("ForgeCaps", caps);
    }

    @SuppressWarnings("unchecked")
    public void load(CompoundTag tag) {
        moveTo(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"), tag.m_128457_("Yaw"), tag.m_128457_("Pitch"));
        CompoundTag caps = tag.getCompound("ForgeCaps");
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable<?> serializable) {
                ((INBTSerializable<CompoundTag>) serializable).deserializeNBT(caps.getCompound(key.toString()));
            }
        });
    }
}
