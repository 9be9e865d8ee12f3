package glide.config;

/**
 * Registers the AVIF Glide module.
 */
@GlideModuleRegistry(modules = {"com.bumptech.glide.integration.avif.AvifGlideModule"})
public class AvifGlideConfig {
}
