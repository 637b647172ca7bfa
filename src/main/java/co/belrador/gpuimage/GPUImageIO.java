package co.belrador.gpuimage;

import co.belrador.gpuimage.source.GPUImageOutput;

//GPUImageIO.java
public abstract class GPUImageIO extends GPUImageOutput implements GPUImageInput {

}
