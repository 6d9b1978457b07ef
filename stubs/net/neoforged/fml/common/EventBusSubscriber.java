// Stand-in.
package net.neoforged.fml.common;

public @interface EventBusSubscriber {
	String modid() default "";
	net.neoforged.api.distmarker.Dist[] value() default {};
}
