#ifdef GL_ES
#define LOWP lowp
precision mediump float;
#else
#define LOWP
#endif
varying LOWP vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;
uniform float _value;

// Greys the texel by _value (0 = full colour, 1 = grey).
void main()
{
	vec4 c = v_color * texture2D(u_texture, v_texCoords);
	float grey = dot(c.rgb, vec3(0.299, 0.587, 0.114));
	gl_FragColor = vec4(mix(c.rgb, vec3(grey), _value), c.a);
}
