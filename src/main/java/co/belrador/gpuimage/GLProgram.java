package co.belrador.gpuimage;

import android.opengl.GLES20;

/**
 * 着色器程序：编译链接顶点与片元着色器，查询属性和 uniform 位置
 */
public class GLProgram {
    private final int program;

    public GLProgram(String vertexShaderString, String fragmentShaderString) {
        program = GLES20.glCreateProgram();
        int vertexShader = compile(GLES20.GL_VERTEX_SHADER, vertexShaderString);
        int fragmentShader = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShaderString);
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public int attributeIndex(String name) {
        return GLES20.glGetAttribLocation(program, name);
    }

    public int uniformIndex(String name) {
        return GLES20.glGetUniformLocation(program, name);
    }

    public void use() {
        GLES20.glUseProgram(program);
    }

    public void destroy() {
        GLES20.glDeleteProgram(program);
    }
}
